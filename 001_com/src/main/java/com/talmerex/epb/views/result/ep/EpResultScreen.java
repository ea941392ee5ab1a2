/*
 * Screen that shows EP results through one of two injected presenters, chosen each time the screen
 * connects to the application API. TRUE selects the with-equivalence presenter and anything else
 * the without-equivalence one. The chosen presenter is wired with the status reporter, model and
 * API before its view is shown, and disconnectToAPI disposes the view and clears model and API.
 */
package com.talmerex.epb.views.result.ep;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.ViewProvider;

import javax.swing.JComponent;

import org.apache.commons.lang.NotImplementedException;

public class EpResultScreen implements ViewProvider {

	private EpInfoPresenter epWithEquivalenceInfoPresenter;
	private EpInfoPresenter epWithoutEquivalenceInfoPresenter;
	private EpInfoPresenter epInfoPresenter;
	private StatusReporter statusReporter;

	public void setEpWithEquivalenceInfoPresenter(EpInfoPresenter epWithEquivalenceInfoPresenter) {
		this.epWithEquivalenceInfoPresenter = epWithEquivalenceInfoPresenter;
	}
	
	public void setEpWithoutEquivalenceInfoPresenter(EpInfoPresenter epWithoutEquivalenceInfoPresenter) {
		this.epWithoutEquivalenceInfoPresenter = epWithoutEquivalenceInfoPresenter;
	}

	public void setEnabled(boolean enabled) {
	}

	/**
	 * Throws NullPointerException before the first connectToAPI, since no presenter has been
	 * chosen yet.
	 */
	public JComponent getJComponent() {
		return epInfoPresenter.getComponent();
	}

	public void connectToAPI(final ApplicationAPI api) {
		Boolean approvalEquivalence = Boolean.FALSE;	
		// A missing element counts as false; any other type than Boolean fails the cast.
		approvalEquivalence = (Boolean)api.getData().getParent().getElement("approvalequivalence");
		if (Boolean.TRUE.equals(approvalEquivalence)) {
			epInfoPresenter = epWithEquivalenceInfoPresenter;
		} else {
			epInfoPresenter = epWithoutEquivalenceInfoPresenter;
		}
		
		// All wiring happens before showView, so the view is shown from a fully configured
		// presenter.
		epInfoPresenter.setStatusReporter(statusReporter);
		epInfoPresenter.setModel(api.getData());
		epInfoPresenter.setAPI(api);
		epInfoPresenter.showView();
	}

	/**
	 * Needs a prior connectToAPI; the presenter stays selected afterwards, so a later
	 * setStatusReporter still reaches it.
	 */
	public void disconnectToAPI() {
		epInfoPresenter.disposeView();
		epInfoPresenter.setModel(null);
		epInfoPresenter.setAPI(null);
	}

	/**
	 * @deprecated Should never be called
	 */
	@Deprecated
	public ApplicationAPI getConnectedAPI() {
		throw new NotImplementedException("This method should never be called on this object.");
	}

	public StatusReporter getStatusReporter() {
		return statusReporter;
	}

	/**
	 * epInfoPresenter is null until connectToAPI; the reporter is then passed on the next connect.
	 */
	public void setStatusReporter(final StatusReporter statusReporter) {
		this.statusReporter = statusReporter;
		if (epInfoPresenter != null) {
			epInfoPresenter.setStatusReporter(statusReporter);
		}
	}

}
