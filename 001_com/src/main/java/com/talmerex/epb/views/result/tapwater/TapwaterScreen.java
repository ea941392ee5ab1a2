package com.talmerex.epb.views.result.tapwater;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.LibraryViewProvider;

import javax.swing.JComponent;

/**
 * Supplies the tapwater result view to the framework and delegates all view work to the presenter.
 * The presenter must be injected before any other method is called, or these calls throw
 * NullPointerException.
 */
public class TapwaterScreen implements LibraryViewProvider {

    private ApplicationAPI api;
    private TapwaterPresenter tapwaterPresenter;
    private StatusReporter statusReporter;

    /**
     * bean setter of TapwaterPresenter
     *
     * @param tapwaterPresenter
     */
    public void setTapwaterPresenter(TapwaterPresenter tapwaterPresenter) {
        this.tapwaterPresenter = tapwaterPresenter;
    }

    /**
     * Reads the component of the Tapwater screen and returns it including all subcomponents
     *
     * @return the JComponent of this view.
     */
    @Override
    public JComponent getJComponent() {
        return tapwaterPresenter.getComponent();
    }

    /**
     * Sets the model to be used for getting data and shows the view
     *
     * @param api
     */
    @Override
    public void connectToAPI(ApplicationAPI api) {
        this.api = api;
        // The reporter is handed over before the model, so the presenter already has it when the
        // model arrives. Connecting also re-sends a reporter set earlier.
        tapwaterPresenter.setStatusReporter(statusReporter);
        tapwaterPresenter.setModel(api.getData());
        tapwaterPresenter.setAPI(api);
        tapwaterPresenter.showView();
    }

    /**
     * Disconnects this view provider from its model.
     */
    @Override
    public void disconnectToAPI() {
        api = null;
        // The view is disposed while the presenter still holds its model and API; both are cleared
        // only afterwards.
        tapwaterPresenter.disposeView();
        tapwaterPresenter.setModel(null);
        tapwaterPresenter.setAPI(null);
    }

    @Override
    public void connectToLibraryAPI(LibraryAPI api) {

    }

    @Override
    public void disconnectToLibraryAPI() {
    }

    @Override
    public ApplicationAPI getConnectedAPI() {
        // Null before the first connect and after disconnectToAPI.
        return api;
    }

    @Override
    public StatusReporter getStatusReporter() {
        return this.statusReporter;
    }

    @Override
    public void setStatusReporter(StatusReporter statusReporter) {
        this.statusReporter = statusReporter;
        tapwaterPresenter.setStatusReporter(statusReporter);
    }

    @Override
    public void setEnabled(boolean b) {
    }

    @Override
    public void showView() {
    }
}
