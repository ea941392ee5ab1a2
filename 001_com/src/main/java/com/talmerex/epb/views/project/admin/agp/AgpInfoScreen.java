package com.talmerex.epb.views.project.admin.agp;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.ViewProvider;

import javax.swing.JComponent;

import org.apache.commons.lang.NotImplementedException;

/**
 * This class acts as the view.
 *
 */
public class AgpInfoScreen
    implements
        ViewProvider {

        /**
         * Presenter.
         */
        private AgpInfoPresenter agpInfoPresenter;

        /**
         * StatusReporter.
         */
        private StatusReporter statusReporter;

        /**
         * {@inheritDoc}
         */
        @Override
        public JComponent getJComponent() {
            // Requires setAgpInfoPresenter to have been called; there is no null check.
            return agpInfoPresenter.getComponent();
        }


        /**
         * Sets the presenter.
         *
         * @param agpInfoPresenter
         *            the presenter to set
         */
        public void setAgpInfoPresenter(final AgpInfoPresenter agpInfoPresenter) {
            this.agpInfoPresenter = agpInfoPresenter;
        }

        /**
         * Connects this module to the API.
         *
         * @param api
         *            api
         */
        @Override
        public void connectToAPI(final ApplicationAPI api) {
            // The model is handed over before showView, so the presenter has data when the view
            // appears.
            agpInfoPresenter.setModel(api.getData());
            agpInfoPresenter.showView();
        }

        /**
         * Disconnects this module from the API.
         */
        @Override
        public void disconnectToAPI() {
            // The view is marked disposed before the model is dropped. setEmptyAspectsToNull
            // therefore sees a disposed view rather than reaching a null model.
            agpInfoPresenter.disposeView();
            agpInfoPresenter.setModel(null);
        }

        /**
         * Not supported on this object; always throws.
         *
         * @return never returns
         */
        @Override
        @Deprecated
        public ApplicationAPI getConnectedAPI() {
            throw new NotImplementedException("This method should never be called on this object.");
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public StatusReporter getStatusReporter() {
            return statusReporter;
        }

        /** {@inheritDoc}. */
        @Override
        public void setStatusReporter(StatusReporter statusReporter) {
            this.statusReporter = statusReporter;
            // The presenter must be set before this call. It passes the reporter on to its view as
            // well.
            agpInfoPresenter.setStatusReporter(statusReporter);
        }

        /** {@inheritDoc}. */
        @Override
        public void setEnabled(boolean b) {
            // do nothing
        }
}
