/*
 * Presenter for the transparent-construction screen, with tabs for windows, awnings in the plane,
 * awnings not in the plane and AORs. Injected setters supply message keys, the view and the
 * sub-presenters. connectToAPI and disconnectToAPI fan out to all four sub-views, while the status
 * reporter and the library API reach only the windows presenter and the two awning providers.
 * showView needs a connected facade API, because the AOR tab is enabled only when the facade's
 * adjacent space is an AORForm set to detailed calculation.
 */
package com.talmerex.epb.views.construction.separationconstruction.transparent;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.FacadeAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.LibraryViewProvider;

import javax.swing.JComponent;

import org.springframework.context.support.MessageSourceAccessor;

public class TransparentConstructionEpPresenterImpl implements TransparentConstructionPresenter {

	/**
	 * Message keys, resolved through messageSourceAccessor on every showView call rather than when
	 * they are set.
	 */
	private String titleId;
	private String windowsTitleId;
	private String awningsInPlanesTitleId;
	private String awningsNotInPlanesTitleId;
	private String aorsTitleId;

	private MessageSourceAccessor messageSourceAccessor;
	private TransparentConstructionEpView transparentConstructionView;
	// service providers
	private FacadeAPI api;
	private StatusReporter statusReporter;
	// views
	private WindowsInputPresenter windowsInputPresenter;
	private LibraryViewProvider awningsInPlanesViewProvider;
	private LibraryViewProvider awningsNotInPlanesViewProvider;
	private LibraryViewProvider aorsViewProvider;
	
	public void setAwningsInPlanesTitleId(String awningsInPlanesTitleId) {
		this.awningsInPlanesTitleId = awningsInPlanesTitleId;
	}

	public void setAwningsNotInPlanesTitleId(String awningsNotInPlanesTitleId) {
		this.awningsNotInPlanesTitleId = awningsNotInPlanesTitleId;
	}

	public void setAorsTitleId(String aorsTitleId) {
		this.aorsTitleId = aorsTitleId;
	}

	public void setTitleId(String titleId) {
		this.titleId = titleId;
	}

	public void setWindowsTitleId(String title) {
		this.windowsTitleId = title;
	}

	public void setMessageSourceAccessor(MessageSourceAccessor messageSourceAccessor) {
		this.messageSourceAccessor = messageSourceAccessor;
	}

	public void setWindowsInputPresenter(WindowsInputPresenter windowsInputPresenter) {
		this.windowsInputPresenter = windowsInputPresenter;
	}

	public void setAwningsInPlanesViewProvider(LibraryViewProvider awningsInPlanesViewProvider) {
		this.awningsInPlanesViewProvider = awningsInPlanesViewProvider;
	}

	public void setAwningsNotInPlanesViewProvider(LibraryViewProvider awningsNotInPlanesViewProvider) {
		this.awningsNotInPlanesViewProvider = awningsNotInPlanesViewProvider;
	}

	public void setAorsViewProvider(LibraryViewProvider aorsViewProvider) {
		this.aorsViewProvider = aorsViewProvider;
	}
	
	public void setTransparentConstructionView(TransparentConstructionEpView transparentConstructionView) {
		this.transparentConstructionView = transparentConstructionView;
	}

	/**
	 * Delegates to the injected view, so setTransparentConstructionView must run first.
	 */
	public JComponent getJComponent() {
		return transparentConstructionView.getJComponent();
	}

	@Override
	public void connectToAPI(ApplicationAPI api) {
		// The cast throws ClassCastException for any API that is not a FacadeAPI, before any
		// sub-view is connected.
		this.api = (FacadeAPI) api;

		windowsInputPresenter.connectToAPI(api);
		awningsInPlanesViewProvider.connectToAPI(api);
		awningsNotInPlanesViewProvider.connectToAPI(api);
		aorsViewProvider.connectToAPI(api);
	}
	
	/**
	 * Clears the facade reference, then disconnects all four sub-views in the same order
	 * connectToAPI connected them.
	 */
	public void disconnectToAPI() {
		api = null;
		windowsInputPresenter .disconnectToAPI();
		awningsInPlanesViewProvider .disconnectToAPI();
		awningsNotInPlanesViewProvider .disconnectToAPI();
		aorsViewProvider .disconnectToAPI();
	}

	public ApplicationAPI getConnectedAPI() {
		return api;
	}

	@Override
	public StatusReporter getStatusReporter() {
		return statusReporter;
	}
	
	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		this.statusReporter = statusReporter;

		windowsInputPresenter.setStatusReporter(statusReporter);
		awningsInPlanesViewProvider.setStatusReporter(statusReporter);
		awningsNotInPlanesViewProvider.setStatusReporter(statusReporter);
	}

	@Override
	public void connectToLibraryAPI(LibraryAPI api) {
		windowsInputPresenter.connectToLibraryAPI(api);
		awningsInPlanesViewProvider.connectToLibraryAPI(api);
		awningsNotInPlanesViewProvider.connectToLibraryAPI(api);
	}

	@Override
	public void disconnectToLibraryAPI() {
		windowsInputPresenter.disconnectToLibraryAPI();
		awningsInPlanesViewProvider.disconnectToLibraryAPI();
		awningsNotInPlanesViewProvider.disconnectToLibraryAPI();
	}

	public void showView() {
		// Visibility flags are applied before the titles. The AOR flag may add or remove that tab
		// in the view, and the view renames the AOR tab only while it is present.
		transparentConstructionView.setWindowsEnabled(isWindowsAllowed(api));
		transparentConstructionView.setAwningsInPlaneEnabled(isAwningsInPlaneAllowed(api));
		transparentConstructionView.setAwningsNotInPlaneEnabled(isAwningsNotInPlaneAllowed(api));
		transparentConstructionView.setAorsEnabled(isAorsAllowed(api));
		
		// Titles are looked up from the stored keys on every call, so the keys must be set before
		// the first showView.
		transparentConstructionView.setTitle(messageSourceAccessor.getMessage(titleId));
		transparentConstructionView.setWindowsTitle(messageSourceAccessor.getMessage(windowsTitleId));
		transparentConstructionView.setAwningsInPlaneTitle(messageSourceAccessor.getMessage(awningsInPlanesTitleId));
		transparentConstructionView.setAwningsNotInPlaneTitle(messageSourceAccessor.getMessage(awningsNotInPlanesTitleId));
		transparentConstructionView.setAorsTitle(messageSourceAccessor.getMessage(aorsTitleId));
		// show sub views
		windowsInputPresenter.showView();
	}

	public void setEnabled(boolean b) {
		
	}
	
	/**
	 * The windows tab and both awning tabs are enabled whatever API is passed, because these
	 * checks do not read it.
	 */
	private boolean isWindowsAllowed(FacadeAPI api){
		return true;
	}
	
	private boolean isAwningsInPlaneAllowed(FacadeAPI api){
		return true;
	}
	
	private boolean isAwningsNotInPlaneAllowed(FacadeAPI api){
		return true;
	}
	
	/**
	 * Reads the facade form's "adjacentspace" element; anything that is not an AORForm, including
	 * null, yields false. For example, an AORForm whose "setDetailedCalculation" is true returns
	 * true and the AOR tab is shown, while false removes that tab.
	 */
	private boolean isAorsAllowed(FacadeAPI api){
		Form facadeForm = api.getData();
		Object object = facadeForm.getElement("adjacentspace");
		if (object instanceof AORForm) {
			AORForm aorForm = (AORForm) object;
			Boolean calcMethod = (Boolean) aorForm.getElement("setDetailedCalculation");
			if (calcMethod) {
				return true;
			} else {
				return false;
			}			
		}
		return false;
	}
}
