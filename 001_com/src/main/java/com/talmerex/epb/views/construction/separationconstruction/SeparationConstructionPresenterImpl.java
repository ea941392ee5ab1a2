/*
 * Combines an opaque and a transparent child presenter under one view, forwarding API connection,
 * library connection and status reporter calls to both. The children and the view are injected
 * through setters and must be set before any other call, since the delegating methods dereference
 * them. connectToAPI casts the application API to FacadeAPI and keeps it. showView then reads the
 * facade's "adjacentspace" element to decide which child panel stays visible, and clears the
 * facade's windows when transparent constructions are not allowed there.
 */
package com.talmerex.epb.views.construction.separationconstruction;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.FacadeAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.forms.construction.VolumeForm;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.options.BoundaryType;
import com.talmerex.epb.views.construction.separationconstruction.opaque.OpaqueConstructionPresenter;
import com.talmerex.epb.views.construction.separationconstruction.transparent.TransparentConstructionPresenter;

import javax.swing.JComponent;

public class SeparationConstructionPresenterImpl 
		implements SeparationConstructionPresenter{
	private OpaqueConstructionPresenter opaqueConstructionPresenter;
	private TransparentConstructionPresenter transparentConstructionPresenter;
	
	private FacadeAPI api;
	private SeparationConstructionView separationConstructionView;


	
	public void setOpaqueConstructionPresenter(OpaqueConstructionPresenter opaqueConstructionPresenter) {
		this.opaqueConstructionPresenter = opaqueConstructionPresenter;
	}
	public void setTransparentConstructionPresenter(TransparentConstructionPresenter transparentConstructionPresenter) {
		this.transparentConstructionPresenter = transparentConstructionPresenter;
	}
	public void setSeparationConstructionView(SeparationConstructionView separationConstructionView) {
		this.separationConstructionView = separationConstructionView;
	}
	
	
	@Override
	public void connectToAPI(ApplicationAPI api) {
		// A non-facade API fails this cast with ClassCastException before either child is
		// connected.
		setFacadeApi((FacadeAPI) api);
		opaqueConstructionPresenter.connectToAPI(api);
		transparentConstructionPresenter.connectToAPI(api);
	}

	@Override
	public void connectToLibraryAPI(LibraryAPI libraryApi) {
		opaqueConstructionPresenter.connectToLibraryAPI(libraryApi);
		transparentConstructionPresenter.connectToLibraryAPI(libraryApi);
	}
	/**
	 * Destructive: clears every stored window from the facade data, so it runs only when
	 * transparent constructions are not allowed.
	 */
	private void removeAllWindows(final boolean remove) {
		if(remove)
			api.getData().clear("windows");
	}
	@Override
	public void disconnectToAPI() {
		// Cleared first, so getConnectedAPI returns null afterwards, and showView must not run
		// until a new API is connected.
		api = null;
		opaqueConstructionPresenter.disconnectToAPI();
		transparentConstructionPresenter.disconnectToAPI();
	}

	@Override
	public void disconnectToLibraryAPI() {
		opaqueConstructionPresenter.disconnectToLibraryAPI();
		transparentConstructionPresenter.disconnectToLibraryAPI();
	}

	
	@Override
	public void setEnabled(boolean isSeparationSpaceSet) {

	}

	@Override
	public ApplicationAPI getConnectedAPI() {
		return api;
	}
	private StatusReporter statusReporter;
	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		this.statusReporter = statusReporter;
		// Pushed down so both children report through the same instance.
		opaqueConstructionPresenter.setStatusReporter(statusReporter);
		transparentConstructionPresenter.setStatusReporter(statusReporter);
	}
	@Override
	public StatusReporter getStatusReporter() {
		return statusReporter;
	}

@Override
public void showView() {
	// Children render before visibility is set, and windows are removed afterwards when the
	// adjacent space forbids them. Example: with GROUND as the neighbour, the transparent panel is
	// hidden and the facade's "windows" data is cleared.
	opaqueConstructionPresenter.showView();
	transparentConstructionPresenter.showView();
	separationConstructionView.setOpaqueConstructionsEnabled(isOpaqueConstructionAllowed(api));
	separationConstructionView.setTransparentConstructionsEnabled(isTransparentConstructionAllowed(api));
	removeAllWindows(!isTransparentConstructionAllowed(api));
	
	separationConstructionView.showView();
}

	@Override
	public JComponent getJComponent() {
		return separationConstructionView.getJComponent();
	}
	/**
	 * False for a volume, GROUND or AVR neighbour, and true for anything else, including an unset
	 * adjacent space.
	 */
	boolean isTransparentConstructionAllowed(final FacadeAPI api) {
		Object boundaryType = api.getData().getElement("adjacentspace");
		if(boundaryType instanceof VolumeForm || boundaryType == BoundaryType.GROUND || boundaryType == BoundaryType.AVR) {
			return false;
		}
		return true; 
	}
	/**
	 * Allowed for every neighbour, so the opaque panel is always shown.
	 */
	boolean isOpaqueConstructionAllowed(final FacadeAPI api) {
		return true;
	}
	public void setFacadeApi(FacadeAPI facadeApi) {
		this.api = facadeApi;
	
	}
}
