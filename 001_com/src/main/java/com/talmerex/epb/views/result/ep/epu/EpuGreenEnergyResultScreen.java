/*
 * Acts as the ViewProvider for the green energy result by delegating to an injected presenter.
 * connectToAPI hands the presenter the API's data model and the API, then renders. disconnectToAPI
 * disposes the view and clears both references. The presenter must be injected before any other
 * method is called.
 */
package com.talmerex.epb.views.result.ep.epu;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.ViewProvider;

import javax.swing.JComponent;

import org.apache.commons.lang.NotImplementedException;

public class EpuGreenEnergyResultScreen implements ViewProvider {

    private EpuGreenEnergyPresenter epuGreenEnergyPresenter;

    private StatusReporter statusReporter;

    /* (non-Javadoc)
     * @see com.talmerex.epb.views.ViewProvider#getJComponent()
     */
    public JComponent getJComponent() {
        return epuGreenEnergyPresenter.getComponent();
    }

    /* (non-Javadoc)
     * @see com.talmerex.epb.views.ViewProvider#connectToAPI(com.talmerex.epb.apis.application.ApplicationAPI)
     */
    public void connectToAPI(ApplicationAPI api) {
        // The model and API must be set before showView, because rendering reads both; the status
        // reporter is passed on after rendering, which does not read it.
        epuGreenEnergyPresenter.setModel(api.getData());
        epuGreenEnergyPresenter.setAPI(api);
        epuGreenEnergyPresenter.showView();
        epuGreenEnergyPresenter.setStatusReporter(statusReporter);
    }

    /* (non-Javadoc)
     * @see com.talmerex.epb.views.ViewProvider#disconnectToAPI()
     */
    public void disconnectToAPI() {
        epuGreenEnergyPresenter.disposeView();
        // After this, showing the view again without reconnecting would dereference the cleared
        // model and API.
        epuGreenEnergyPresenter.setModel(null);
        epuGreenEnergyPresenter.setAPI(null);
    }

    /* (non-Javadoc)
     * @see com.talmerex.epb.views.ViewProvider#getConnectedAPI()
     */
    @Deprecated
    public ApplicationAPI getConnectedAPI() {
        // Always throws, so callers cannot get the connected API back from this screen.
        throw new NotImplementedException(
                "This method should never be called on this object.");
    }

    /* (non-Javadoc)
     * @see com.talmerex.epb.views.ViewProvider#getStatusReporter()
     */
    public StatusReporter getStatusReporter() {
        return statusReporter;
    }

    /* (non-Javadoc)
     * @see com.talmerex.epb.views.ViewProvider#setStatusReporter(com.talmerex.epb.framework.StatusReporter)
     */
    public void setStatusReporter(StatusReporter statusReporter) {
        // The reporter is stored here and also forwarded, so the screen and the presenter hold the
        // same one; the presenter must already be injected.
        this.statusReporter = statusReporter;
        this.epuGreenEnergyPresenter.setStatusReporter(this.statusReporter);
    }

    /* (non-Javadoc)
     * @see com.talmerex.epb.views.ViewProvider#setEnabled(boolean)
     */
    public void setEnabled(boolean b) {

    }

    /* Enclosed Objects - Dependency Injection */
    /**
     * @param epuGreenEnergyPresenter the epuGreenEnergyPresenter to set
     */
    public void setEpuGreenEnergyPresenter(EpuGreenEnergyPresenter epuGreenEnergyPresenter) {
        this.epuGreenEnergyPresenter = epuGreenEnergyPresenter;
    }

    /**
     * @return the epuGreenEnergyPresenter
     */
    public EpuGreenEnergyPresenter getEpuGreenEnergyPresenter() {
        return epuGreenEnergyPresenter;
    }

}
