/*
 * Adapts the equivalence presenter to the ViewProvider contract. connectToAPI hands the API's data
 * to the presenter before showing it, so the view is filled from that model. disconnectToAPI marks
 * the view disposed before clearing the model, so that later checkbox events are ignored rather
 * than reaching a null model.
 */
package com.talmerex.epb.views.project.admin.equivalence;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.ViewProvider;

import javax.swing.JComponent;

import org.apache.commons.lang.NotImplementedException;

public class EquivalenceInfoScreen implements ViewProvider{
	
	private EquivalenceInfoPresenter equivalenceInfoPresenter;
	private StatusReporter statusReporter;

	@Override
	public JComponent getJComponent() {
		return equivalenceInfoPresenter.getComponent();
	}
	
	public void setEquivalenceInfoPresenter(EquivalenceInfoPresenter equivalenceInfoPresenter){
		this.equivalenceInfoPresenter = equivalenceInfoPresenter;
	}

	@Override
	public void connectToAPI(ApplicationAPI api) {
		equivalenceInfoPresenter.setModel(api.getData());
		equivalenceInfoPresenter.showView();
	}

	@Override
	public void disconnectToAPI() {
		equivalenceInfoPresenter.disposeView();
		equivalenceInfoPresenter.setModel(null);
	}

	@Override
	@Deprecated
	public ApplicationAPI getConnectedAPI() {
		// Calling this always throws, whether or not an API is connected.
		throw new NotImplementedException("This method should never be called on this object.");
	}

	@Override
	public StatusReporter getStatusReporter() {
		// The status reporter is only stored and returned; nothing in this class uses it.
		return statusReporter;
	}

	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		this.statusReporter = statusReporter;
	}

	@Override
	public void setEnabled(boolean enabled) {
		equivalenceInfoPresenter.setEnabled(enabled);
	}

}
