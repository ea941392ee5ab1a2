/*
 * Shows the Umax result presenter as a pluggable view. Connecting to the application makes sure
 * Umax results exist, gives the presenter the application's data and API, then shows it.
 * Disconnecting disposes the view and clears both references. The status reporter is only stored
 * and returned.
 */
package com.talmerex.epb.views.result.umax;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.calculation.UmaxHelper;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.ViewProvider;

import javax.swing.JComponent;

import org.apache.commons.lang.NotImplementedException;

public class UMaxResultScreen implements ViewProvider {
    private UMaxInfoPresenter uMaxInfoPresenter;

    private StatusReporter statusReporter;

    public void setUMaxInfoPresenter(UMaxInfoPresenter uMaxInfoPresenter) {
        this.uMaxInfoPresenter = uMaxInfoPresenter;
    }

    @Override
    public JComponent getJComponent() {
        return uMaxInfoPresenter.getComponent();
    }

    @Override
    public void connectToAPI(ApplicationAPI applicationAPI) {
        // Make sure the Umax results are calculated before they are shown.
        UmaxHelper.ensureUmaxResultsPresent(applicationAPI);
        // Setting the data...
        uMaxInfoPresenter.setModel(applicationAPI.getData());
        // Connect the presenter with the application
        uMaxInfoPresenter.setAPI(applicationAPI);
        // Called only after the model and API are set, so the view is shown with the current data
        // in place.
        uMaxInfoPresenter.showView();
    }


    @Override
    public void disconnectToAPI() {
        // The view is disposed before its model and API are cleared to null.
        uMaxInfoPresenter.disposeView();
        uMaxInfoPresenter.setModel(null);
        uMaxInfoPresenter.setAPI(null);

    }

    @Override
    @Deprecated
    public ApplicationAPI getConnectedAPI() {
        // Always throws, because this screen keeps no API reference of its own; only the presenter
        // holds it.
        throw new NotImplementedException("This method should never be called on this object.");
    }

    @Override
    public StatusReporter getStatusReporter() {
        return statusReporter;
    }

    @Override
    public void setStatusReporter(StatusReporter statusReporter) {
        this.statusReporter = statusReporter;
    }

	@Override
	public void setEnabled(boolean enabled) {
		//do nothing.
		
	}
}
