/*
 * Adapts the agp3 presenter to the ViewProvider lifecycle. Connecting hands the presenter the
 * API's data model and shows the view; disconnecting disposes the view and drops the model.
 */
package com.talmerex.epb.views.project.admin.agp3;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.ViewProvider;

import javax.swing.JComponent;

import org.apache.commons.lang.NotImplementedException;

public class Agp3InfoScreen implements ViewProvider {

	private Agp3InfoPresenter agpInfoPresenter;
	private StatusReporter statusReporter;
	
	@Override
    public JComponent getJComponent() {
		return agpInfoPresenter.getComponent();
    }

    public void setAgpInfoPresenter(Agp3InfoPresenter agpInfoPresenter) {
        this.agpInfoPresenter = agpInfoPresenter;
    }
	
	@Override
	public void connectToAPI(ApplicationAPI api) {
		// The model must be set before showView, which reads it to fill the view.
		agpInfoPresenter.setModel(api.getData());
		agpInfoPresenter.showView();		
	}

	@Override
	public void disconnectToAPI() {
		agpInfoPresenter.disposeView();
		// Disposing first stops update events before the model becomes null.
		agpInfoPresenter.setModel(null);
	}

	@Override
	@Deprecated
	public ApplicationAPI getConnectedAPI() {
		// Always throws NotImplementedException.
		throw new NotImplementedException("This method should never be called on this object.");
	}

	@Override
	public StatusReporter getStatusReporter() {
		return statusReporter;
	}

	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		this.statusReporter = statusReporter;
		agpInfoPresenter.setStatusReporter(statusReporter);
	}

	/**
	 * Does nothing; enabling has no effect on the view.
	 */
	@Override
	public void setEnabled(boolean b) {
	}
	
}
