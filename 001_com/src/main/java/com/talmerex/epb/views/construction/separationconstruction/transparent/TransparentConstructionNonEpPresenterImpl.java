/*
 * Presenter for the non-EP transparent-construction screen, with two tabs: windows and shutters.
 * Injected setters supply message keys, the view and the two sub-presenters. The API connection,
 * the status reporter and the library API are each forwarded to both sub-presenters. showView
 * enables both tabs unconditionally, resolves the three title keys and then shows the windows
 * sub-view; its own checks never read the facade.
 */
package com.talmerex.epb.views.construction.separationconstruction.transparent;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.FacadeAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.LibraryViewProvider;

import javax.swing.JComponent;

import org.springframework.context.support.MessageSourceAccessor;

public class TransparentConstructionNonEpPresenterImpl implements TransparentConstructionPresenter {

	/**
	 * Message keys, resolved through messageSourceAccessor on every showView call.
	 */
	private String titleId;
	private String windowsTitleId;
	private String shuttersTitleId;

	private MessageSourceAccessor messageSourceAccessor;
	// service providers
	private FacadeAPI api;
	private StatusReporter statusReporter;
	// views
	private WindowsInputPresenter windowsInputPresenter;
	private LibraryViewProvider shuttersViewProvider;
	private TransparentConstructionNonEpView transparentConstructionNonEPView;
	
	public void setTitleId(String titleId) {
		this.titleId = titleId;
	}

	public void setWindowsTitleId(String title) {
		this.windowsTitleId = title;
	}

	public void setShuttersTitleId(String title) {
		this.shuttersTitleId = title;
	}

	public void setMessageSourceAccessor(MessageSourceAccessor messageSourceAccessor) {
		this.messageSourceAccessor = messageSourceAccessor;
	}

	public void setWindowsInputPresenter(WindowsInputPresenter windowsInputPresenter) {
		this.windowsInputPresenter = windowsInputPresenter;
	}

	public void setShuttersViewProvider(LibraryViewProvider shuttersViewProvider) {
		this.shuttersViewProvider = shuttersViewProvider;
	}

	public void setTransparentConstructionNonEpView(TransparentConstructionNonEpView transparentConstructionNonEPView) {
		this.transparentConstructionNonEPView = transparentConstructionNonEPView;
	}

	/**
	 * Delegates to the injected view, so setTransparentConstructionNonEpView must run first.
	 */
	public JComponent getJComponent() {
		return transparentConstructionNonEPView .getJComponent();
	}

	@Override
	public void connectToAPI(ApplicationAPI api) {
		// Any ApplicationAPI that is not a FacadeAPI throws ClassCastException here, before either
		// sub-view is connected.
		this.api = (FacadeAPI) api;

		windowsInputPresenter.connectToAPI(api);
		shuttersViewProvider.connectToAPI(api);		
	}
	
	/**
	 * Clears the facade reference, then disconnects both sub-views in the order connectToAPI used.
	 */
	public void disconnectToAPI() {
		api = null;
		windowsInputPresenter .disconnectToAPI();
		shuttersViewProvider .disconnectToAPI();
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
		shuttersViewProvider.setStatusReporter(statusReporter);		
	}

	@Override
	public void connectToLibraryAPI(LibraryAPI api) {
		windowsInputPresenter.connectToLibraryAPI(api);
		shuttersViewProvider.connectToLibraryAPI(api);		
	}

	@Override
	public void disconnectToLibraryAPI() {
		windowsInputPresenter.disconnectToLibraryAPI();
		shuttersViewProvider.disconnectToLibraryAPI();
	}

	public void showView() {
		// Both checks return true whatever API they receive, so both tabs are always enabled.
		transparentConstructionNonEPView.setWindowsEnabled(isWindowsAllowed(api));
		transparentConstructionNonEPView.setShuttersEnabled(isShuttersAllowed(api));
		
		// The keys must be set before the first showView, since they are resolved on every call.
		transparentConstructionNonEPView.setTitle(messageSourceAccessor.getMessage(titleId));
		transparentConstructionNonEPView.setWindowsTitle(messageSourceAccessor.getMessage(windowsTitleId));
		transparentConstructionNonEPView.setShuttersTitle(messageSourceAccessor.getMessage(shuttersTitleId));
		// show sub views
		windowsInputPresenter.showView();
	}

	public void setEnabled(boolean b) {
		
	}
	
	private boolean isShuttersAllowed(FacadeAPI api) {
		return true;
	}

	private boolean isWindowsAllowed(FacadeAPI api) {
		return true;
	}
}
