/*
 * Drives the opaque construction screen as a thin wrapper around a planes input presenter. The
 * application API, library API and status reporter are stored where needed and passed on to that
 * inner presenter, so both work against the same API and reporter. showView enables the planes
 * tab, fills the screen title and planes tab title from message keys, and then lets the inner
 * presenter show its own content. All collaborators come in through setters and must be set before
 * the first connect or show call.
 */
package com.talmerex.epb.views.construction.separationconstruction.opaque;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.FacadeAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.framework.StatusReporter;

import javax.swing.JComponent;

import org.springframework.context.support.MessageSourceAccessor;

public class OpaqueConstructionPresenterImpl implements OpaqueConstructionPresenter {

    /**
     * Receives every connect, disconnect, reporter and show call made here, so it must be set
     * before any of them or they throw NullPointerException.
     */
    private PlanesInputPresenter planesInputPresenter;
    
    private FacadeAPI api;
    private StatusReporter statusReporter;
    
    private MessageSourceAccessor messageSourceAccessor;
    /**
     * Message keys, resolved through messageSourceAccessor on each showView; a key without a
     * message makes getMessage throw.
     */
    private String titleId;
    private OpaqueConstructionView opaqueConstructionView;
    private String planesTitleId;
    
    
    
	public void setTitleId(String titleId) {
        this.titleId = titleId;
    }
    
    
    public void setPlanesTitleId(String planesTitleId) {
        this.planesTitleId = planesTitleId;
    }
    
    public void setMessageSourceAccessor(
            MessageSourceAccessor messageSourceAccessor) {
        this.messageSourceAccessor = messageSourceAccessor;
    }
    
    
    public void setPlanesInputPresenter(
            PlanesInputPresenter planesPlanesInputPresenter) {
        this.planesInputPresenter = planesPlanesInputPresenter;
    }
    
    
    public void setOpaqueConstructionView(OpaqueConstructionView opaqueConstructionView) {
        this.opaqueConstructionView = opaqueConstructionView;
    }
    

    @Override
    public JComponent getJComponent() {
        return opaqueConstructionView.getJComponent();
    }

    @Override
    public void connectToAPI(ApplicationAPI api) {
        // The cast requires a FacadeAPI; any other ApplicationAPI throws ClassCastException here,
        // before the inner presenter is connected.
        this.api = (FacadeAPI) api;
        this.planesInputPresenter.connectToAPI(api);
    }

    @Override
    public void disconnectToAPI() {
        this.api = null;
        this.planesInputPresenter.disconnectToAPI();
    }

    @Override
    public ApplicationAPI getConnectedAPI() {
        return api;
    }

    @Override
    public StatusReporter getStatusReporter() {
        return this.statusReporter;
    }

    @Override
    public void setStatusReporter(StatusReporter statusReporter) {
        this.statusReporter = statusReporter;
        this.planesInputPresenter.setStatusReporter(statusReporter);
    }
    
    @Override
    public void setEnabled(boolean enabled) {
        
    }

    @Override
    public void connectToLibraryAPI(LibraryAPI api) {
        planesInputPresenter.connectToLibraryAPI(api);
    }

    @Override
    public void disconnectToLibraryAPI() {
        planesInputPresenter.disconnectToLibraryAPI();
    }

    @Override
    public void showView() {
        opaqueConstructionView
            .setPlanesEnabled(isPlanesAllowed(api));
        // Titles are looked up again on each show rather than kept from an earlier call.
        opaqueConstructionView.setTitle(
                messageSourceAccessor.getMessage(titleId));
        opaqueConstructionView.setPlanesTitle(
                messageSourceAccessor.getMessage(planesTitleId));
        planesInputPresenter.showView();
    }
    
    
    private boolean isPlanesAllowed(FacadeAPI api) {
        return true;
    }



}
