/*
 * Exposes the presenter's component as a screen and drives its life cycle. Connecting hands the
 * application's data model to the presenter and shows it; disconnecting disposes the view and then
 * drops the model.
 */
package com.talmerex.epb.views.project.admin.agp1;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.ViewProvider;

import javax.swing.JComponent;

import org.apache.commons.lang.NotImplementedException;

public class Agp1InfoScreen implements ViewProvider {

    private Agp1InfoPresenter agp1InfoPresenter;
    private StatusReporter statusReporter;
    
    @Override
    public JComponent getJComponent() {
        return agp1InfoPresenter.getComponent();
    }
    
    public void setAgp1InfoPresenter(Agp1InfoPresenter agp1InfoPresenter) {
        this.agp1InfoPresenter = agp1InfoPresenter;
    }

	@Override
	public void connectToAPI(ApplicationAPI api) {
		agp1InfoPresenter.setModel(api.getData());
		agp1InfoPresenter.showView();
	}

	@Override
	public void disconnectToAPI() {
		// Disposed before the model is dropped, so an update arriving in between is ignored rather
		// than reaching a null model.
		agp1InfoPresenter.disposeView();
		agp1InfoPresenter.setModel(null);
	}

	@Override
	@Deprecated
	public ApplicationAPI getConnectedAPI() {
		// Always throws; this screen keeps no reference to the API it was connected to.
		throw new NotImplementedException("This method should never be called on this object.");
	}

	@Override
	public StatusReporter getStatusReporter() {
		return statusReporter;
	}

	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		this.statusReporter = statusReporter;
		agp1InfoPresenter.setStatusReporter(statusReporter);
	}

    @Override
    public void setEnabled(boolean b) {
    }
}
