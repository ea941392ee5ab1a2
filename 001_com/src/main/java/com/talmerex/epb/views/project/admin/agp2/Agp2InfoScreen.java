/*
 * Exposes the agp2 presenter's component as a ViewProvider and ties the presenter's lifecycle to
 * the application API: connecting hands it the API's data model and shows the view, disconnecting
 * disposes the view and drops the model.
 */
package com.talmerex.epb.views.project.admin.agp2;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.ViewProvider;

import javax.swing.JComponent;

import org.apache.commons.lang.NotImplementedException;

/**
 * The agp2 info screen for the project screen. This component is the *main* component
 * for the agp2 information panel.
 *
 */
//agp2
public class Agp2InfoScreen implements ViewProvider {

	private Agp2InfoPresenter agp2InfoPresenter; 


	private StatusReporter statusReporter;
	
	public JComponent getJComponent() {
		return agp2InfoPresenter.getComponent();
	}

	public void setAgp2InfoPresenter(Agp2InfoPresenter agp2InfoPresenter) {
		this.agp2InfoPresenter = agp2InfoPresenter;
	}

	/**
	 * The model must be set before showView, which reads it to fill the view.
	 */
	public void connectToAPI(ApplicationAPI api) {
		agp2InfoPresenter.setModel(api.getData());
		agp2InfoPresenter.showView();

	}

	/**
	 * Disposing first stops view events from writing into the model before its reference is
	 * removed.
	 */
	public void disconnectToAPI() {
		agp2InfoPresenter.disposeView();
		agp2InfoPresenter.setModel(null);
		
	}

	@Deprecated public ApplicationAPI getConnectedAPI() {
		throw new NotImplementedException("This method should never be called on this object.");
	}

	public StatusReporter getStatusReporter() {
		return statusReporter;
	}

	/**
	 * Requires the presenter to be set already, since the reporter is forwarded to it.
	 */
	public void setStatusReporter(StatusReporter statusReporter) {
		this.statusReporter= statusReporter;
		 agp2InfoPresenter.setStatusreporter(statusReporter);
	}

	public void setEnabled(boolean enabled) {
		//do nothing
	}


}
