/*
 * Adapts the section presenter to the ViewProvider lifecycle: connecting binds the application's
 * data model and shows the view, disconnecting disposes it and drops the model.
 */
package com.talmerex.epb.views.project.admin.agp4;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.ViewProvider;

import javax.swing.JComponent;

import org.apache.commons.lang.NotImplementedException;

public class Agp4InfoScreen implements ViewProvider {
	private Agp4InfoPresenter agpInfoPresenter;
	private StatusReporter statusReporter;
	
	@Override
	public JComponent getJComponent() {
		return agpInfoPresenter.getComponent();
	}
	
	public void setAgpInfoPresenter(Agp4InfoPresenter agpInfoPresenter) {
		this.agpInfoPresenter = agpInfoPresenter;
	}

	@Override
	public void connectToAPI(ApplicationAPI api) {
		// Model first, because showView reads it through updateView.
		agpInfoPresenter.setModel(api.getData());
		agpInfoPresenter.showView();
	}

	@Override
	public void disconnectToAPI() {
		// Disposing first makes the presenter ignore late update events before its model becomes
		// null.
		agpInfoPresenter.disposeView();
		agpInfoPresenter.setModel(null);
	}
	
	@Deprecated
	@Override
	public ApplicationAPI getConnectedAPI() {
		// Always throws; this provider keeps no API reference.
		throw new NotImplementedException("This method should never be called on this object.");
	}

	@Override
	public void setEnabled(boolean b) {
		//nothing needs to be done here.
	}

	@Override
	public StatusReporter getStatusReporter() {
		return statusReporter;
	}

	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		// Also forwarded to the presenter, which hands it on to its view, so the presenter's view
		// must be ready.
		this.statusReporter = statusReporter;
		agpInfoPresenter.setStatusReporter(statusReporter);
	}
}
