/*
 * Adapts an EigenaarInfoPresenter to the ViewProvider interface. Connecting hands the API's form
 * data to the presenter and shows the view; disconnecting disposes the view and drops the model.
 * The API itself is not kept, so getConnectedAPI always throws.
 */
package com.talmerex.epb.views.project.admin.eigenaar;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.ViewProvider;

import javax.swing.JComponent;

import org.apache.commons.lang.NotImplementedException;

public class EigenaarInfoScreen implements ViewProvider {

    private EigenaarInfoPresenter eigenaarInfoPresenter;
    private StatusReporter statusReporter;

    @Override
    public JComponent getJComponent() {
        return eigenaarInfoPresenter.getComponent();
    }

    @Override
    public void setEnabled(boolean b) {
    }

    public void setEigenaarInfoPresenter(EigenaarInfoPresenter eigenaarInfoPresenter) {
        this.eigenaarInfoPresenter = eigenaarInfoPresenter;
    }

    @Override
    public void connectToAPI(ApplicationAPI api) {
        // The model is set before showView, so showView works on the new data.
        eigenaarInfoPresenter.setModel(api.getData());
        eigenaarInfoPresenter.showView();
    }

    @Override
    public void disconnectToAPI() {
        // Disposing first marks the view as hidden before the model is cleared.
        eigenaarInfoPresenter.disposeView();
        eigenaarInfoPresenter.setModel(null);
    }

    @Override
    @Deprecated
    public ApplicationAPI getConnectedAPI() {
        throw new NotImplementedException("This method should never be called on this object.");
    }

    @Override
    public StatusReporter getStatusReporter() {
        return statusReporter;
    }

    @Override
    public void setStatusReporter(StatusReporter statusReporter) {
        this.statusReporter = statusReporter;
        // Forwarded to the presenter, which in EigenaarInfoPresenterImpl passes it on to the view,
        // so the presenter must be set first.
        eigenaarInfoPresenter.setStatusReporter(statusReporter);
    }

}
