/*
 * Presents the walls of the current facade as an editable table and keeps that table, the wall
 * forms and their U values in step. init wires the view's add and remove buttons, cell edits and
 * global library choices to this presenter, and also listens for RepaintEvent on the shared
 * dispatcher, so its own fireViewUpdated calls trigger a refresh while an API is connected. Cell
 * edits are written into the form, the U value is recalculated and range errors go to the status
 * reporter. Each refresh rebuilds one surface-editable flag per wall from the facade's adjacent
 * space and volume rules. Setters, init, connectToAPI and connectToLibraryAPI must all precede
 * showView.
 */
package com.talmerex.epb.views.construction.separationconstruction.opaque;

import be.brinonia.epb.library.global.GlobalLibraryChoiceHandler;
import be.brinonia.epb.library.global.LibraryCopier;
import be.brinonia.epb.library.global.entity.LayeredConstruction;
import be.brinonia.epb.library.global.floor.LayeredFloorService;
import be.brinonia.epb.library.global.types.FloorType;
import be.brinonia.epb.library.global.types.WallType;
import be.brinonia.epb.library.global.ui.impl.CeilingLibraryChoiceTrigger;
import be.brinonia.epb.library.global.ui.impl.GroundFloorLibraryChoiceTrigger;
import be.brinonia.epb.library.global.ui.impl.InteriorFloorLibraryChoiceTrigger;
import be.brinonia.epb.library.global.ui.impl.RoofLibraryChoiceTrigger;
import be.brinonia.epb.library.global.ui.impl.WallLibraryChoiceTrigger;
import be.brinonia.epb.library.global.wall.WallService;
import be.brinonia.util.DispatchEvent;
import be.brinonia.util.DispatchListener;
import be.brinonia.util.EventDispatcher;

import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adtmanagers.construction.WallAdtManager;
import com.talmerex.epb.adtmanagers.library.WallLibraryItemADTManager;
import com.talmerex.epb.adtmanagers.project.VolumeADTManager;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.FacadeAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.checkers.TwoPercentApplicableChecker;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.constraints.RangeConstraintFailedException;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.construction.FacadeForm;
import com.talmerex.epb.forms.construction.WallForm;
import com.talmerex.epb.forms.library.OpaqueConstructionLibItemForm;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.options.BoundaryType;
import com.talmerex.epb.views.DataUpdateListener;
import com.talmerex.epb.views.DataUpdateRequested;
import com.talmerex.epb.views.construction.separationconstruction.LibraryHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JComponent;

import org.apache.commons.lang.NotImplementedException;
import org.springframework.context.support.MessageSourceAccessor;

public class PlanesInputPresenterImpl implements PlanesInputPresenter {

    private PlanesHelper planesHelper;
    private PlanesInputView planesInputView;

    private FacadeAPI api;
    private LibraryAPI libraryApi;
    private StatusReporter statusReporter;
    private MessageSourceAccessor messageSourceAccessor;

    private TwoPercentApplicableChecker twoPercentApplicableChecker;
    
    private EventDispatcher eventDispatcher;
    private LibraryHelper libraryHelper;
    private LibraryCopier<LayeredConstruction, WallLibraryItemADTManager> libraryCopier;
    private WallService wallService;
    private LayeredFloorService floorService;
    public void setEventDispatcher(EventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }

    public void setLibraryHelper(LibraryHelper libraryHelper) {
        this.libraryHelper = libraryHelper;
    }

    public void setLibraryCopier(
            LibraryCopier<LayeredConstruction, WallLibraryItemADTManager> libraryCopier) {
        this.libraryCopier = libraryCopier;
    }

    public void setWallService(WallService wallService) {
        this.wallService = wallService;
    }

    public void setFloorService(LayeredFloorService floorService) {
        this.floorService = floorService;
    }

    public void setTwoPercentApplicableChecker(
            TwoPercentApplicableChecker twoPercentApplicableChecker) {
        this.twoPercentApplicableChecker = twoPercentApplicableChecker;
    }

    public void setPlanesHelper(PlanesHelper planesHelper) {
        this.planesHelper = planesHelper;
    }

    public void init() {
        planesInputView.setAddButtonListener( new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // The facade form is read from the API on each click, so the button needs a
                // connected API.
                FacadeForm facadeForm = (FacadeForm) api.getData();
                planesHelper.addWallToFacade(facadeForm);
                
                // The table is rebuilt from the facade before the view moves to the new last row.
                updateTableData();
                planesInputView.addTableDataAtEnd();
            }
        });
        
        planesInputView.setRemoveButtonListener( new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                WallForm currentWall = planesInputView.getCurrentWall();
                // Nothing is removed when no row is selected.
                if ( currentWall != null ) {
                    // The facade loses the wall before the table is rebuilt, and the view's row is
                    // dropped last, after listeners have been told.
                    planesHelper.removeWallFromFacade(currentWall);
                    updateTableData();
                    fireViewUpdated();
                    planesInputView.removeTableData(currentWall);
                }
            }

        });
        
        planesInputView.addDataUpdateListener( new DataUpdateListener() {

            @Override
            public void dataUpdated(DataUpdateRequested event) {
                // Table edits arrive here as form, aspect name and new value, and all go through
                // updateWallForm.
                updateWallForm( (WallForm) event.getForm(),
                        event.getAspect(), 
                        event.getValue() );
            }

        });
        
        planesInputView.setGlobalLibraryChoiceHandler(
                new GlobalLibraryChoiceHandler<LayeredConstruction>(){

                    @Override
                    public void globalLibraryItemSelected(LayeredConstruction libItem) {
                        // The chosen global item is copied through libraryCopier; the valid item
                        // list is rebuilt first, then the copy is selected.
                        OpaqueConstructionLibItemForm form =
                                (OpaqueConstructionLibItemForm) 
                                libraryCopier.makeLibraryItemCopy(libItem);
                        updateValidLibraryItems();
                        planesInputView.selectValidLibraryItem(form);
                    }
            
        });


        eventDispatcher.registerListener(
                RepaintEvent.class, new DispatchListener(){
                    
                    @Override public void eventDispatched(DispatchEvent event) {
                        // A RepaintEvent may arrive while disconnected, and updateTableData needs
                        // api, so the refresh is skipped then.
                        if ( api != null ) {
                            updateTableData();        
                        }
                    }} );
        
        
    }
    
    
    public void setMessageSourceAccessor(
            MessageSourceAccessor messageSourceAccessor) {
        this.messageSourceAccessor = messageSourceAccessor;
    }
    
    
    protected void updateWallForm(WallForm wallform,
            String aspect, Object value) {
        try {
            // If addElement throws, the U value, table row and view-updated event are all skipped
            // and only the error message is shown.
            wallform.addElement(aspect, value);
            planesHelper.ensureWallUValuePresent(wallform);
            planesInputView.refreshTableData(wallform);
            fireViewUpdated();
            statusReporter.clear();
        } catch (ConstraintFailedException e) {            
            // Each failure is handled as a range failure; any other ConstraintFailedException
            // subtype throws ClassCastException here.
            RangeConstraintFailedException exception =
                    (RangeConstraintFailedException) e;

            statusReporter.displayStatus(
                    getExceptionMessage(exception));
        }
    }


    private String getExceptionMessage(RangeConstraintFailedException exception) {
        // Joins range1, value, range2, minimum, range3, maximum, with a space after each number;
        // for value 12, min 0 and max 10 the text is the range1 text, "12 ", the range2 text, "0
        // ", the range3 text, "10 ".
        return  messageSourceAccessor.getMessage("error.range1")
                + exception.getValue() + " "
                + messageSourceAccessor.getMessage("error.range2")
                + exception.getMin() + " "
                + messageSourceAccessor.getMessage("error.range3")
                + exception.getMax() + " ";
    }


    public void setPlanesInputView(PlanesInputView planesInputView) {
        this.planesInputView = planesInputView;
    }

    
    @Override
    public void showView() {
        updateView();
        planesInputView.showView();
    }
    

    private void updateView() {
        // Table first, then library items, then whether existing constructions may be chosen; all
        // three read from the connected API, and the library items also need libraryApi.
        updateTableData();
        updateValidLibraryItems();
        planesInputView.setExistingWallsAllowed(api
                .isExistingSeparationConstructionAllowed());
    }

    
    private void updateValidLibraryItems() {
        planesInputView.updateValidLibraryItems(getValidWallTypes());
        // The wall and floor services are given the types derived from the current facade each
        // time the item list is rebuilt.
        wallService.setWallType(getWallType());
        floorService.setFloorType(getFloorType());
    }

    @Override
    public JComponent getJComponent() {
        return planesInputView.getComponent();
    }

    
    @Override
    public void connectToAPI(ApplicationAPI api) {
        // Requires a FacadeAPI; other ApplicationAPI types throw ClassCastException.
        this.api = (FacadeAPI) api;
    }

    @Override
    public void disconnectToAPI() {
        this.api = null;
    }



    @Override
    public void connectToLibraryAPI(LibraryAPI libraryApi) {
        this.libraryApi = libraryApi;
    }


    @Override
    public void disconnectToLibraryAPI() {
        libraryApi = null;
    }
    

    @Deprecated
    @Override
    public ApplicationAPI getConnectedAPI() {
        // Always throws, so callers must not ask this presenter for its API.
        throw new NotImplementedException("This method should never be called on this object.");
    }

    @Override
    public StatusReporter getStatusReporter() {
        return statusReporter;
    }

    @Override
    public void setStatusReporter(StatusReporter statusReporter) {
        this.statusReporter = statusReporter;
    }

    
    private Vector getValidWallTypes() {
        // Starts from the library items the helper accepts, then appends global library choice
        // triggers chosen by the adjacent space.
        Vector libraryItemFormVector =
                libraryHelper.getValidOpaqueLibraryItemsFormTypes(
                    libraryApi, api);

        Object boundaryType = api.getData().getElement("adjacentspace");
        // Compared by identity: OUTSIDE adds wall and roof triggers, GROUND adds a ground floor
        // trigger, any other non-null value adds wall, ceiling and interior floor triggers, and
        // null adds none.
        if ( boundaryType == BoundaryType.OUTSIDE ) {
            libraryItemFormVector.add(WallLibraryChoiceTrigger.TRIGGER);
            libraryItemFormVector.add(RoofLibraryChoiceTrigger.TRIGGER);
            
        } else if ( boundaryType == BoundaryType.GROUND ) {
            libraryItemFormVector.add(GroundFloorLibraryChoiceTrigger.TRIGGER);
            
        } else if ( boundaryType != null ) {
            libraryItemFormVector.add(WallLibraryChoiceTrigger.TRIGGER);
            libraryItemFormVector.add(CeilingLibraryChoiceTrigger.TRIGGER);
            libraryItemFormVector.add(InteriorFloorLibraryChoiceTrigger.TRIGGER);
        }
        
        return libraryItemFormVector;
    }

    
    private WallType getWallType() {
        return libraryHelper.getWallType(api);
    }


    private FloorType getFloorType() {
        return libraryHelper.getFloorType(api);
    }
    
    
    private Vector<WallForm> getWallForms() {
        // Unchecked cast: the walls element must be a Vector of WallForm. Every call recalculates
        // the U value of each wall, so each table refresh also refreshes all U values.
        Vector<WallForm> wallForms =
                (Vector<WallForm>) api.getData().getElement("walls");
        planesHelper.ensureWallUValuePresent(wallForms);
        return wallForms;
    }


    private boolean isSurfaceNeeded(WallForm wallForm) {
        // Every wall form must also be a WallAdtManager. Without an ADT no surface is needed;
        // otherwise it is needed only when the wall does not meet the transmission demand.
        WallAdtManager wallAdtManager = (WallAdtManager) wallForm;
        if ( wallAdtManager.getADT() != null ) {
            return !wallAdtManager.getADT().isTransmissionDemandCompliant();
        } else {
            return false;
        }
    }


    private void updateTableData() {

        Vector<WallForm> wallForms = getWallForms();
        // The argument sets capacity, not size, so the vector starts empty and ends with exactly
        // one flag per wall, in wall order.
        Vector<Boolean> booleanVectorWalls = new Vector<Boolean> ( wallForms.size() );

        Object boundaryType = api.getData().getElement("adjacentspace"); 
        // Volume-enclosing boundaries and AOR forms share one flag for all walls; any other
        // boundary decides wall by wall.
        if ( isVak1OrAor(boundaryType) ) {

            Volume volume = ((VolumeADTManager) api.getVolumeForm()).getVolumeADT();
            boolean isAORInDetailBerekend = false;

            if ( boundaryType instanceof AORForm ) {
                isAORInDetailBerekend = ((AORForm) boundaryType)
                    .hasPropertySatisfied("setDetailedCalculation");
            }

            // All three must hold to lock surfaces: a facade in a U volume where the two-percent
            // check does not apply and the AOR is not calculated in detail gives every wall false
            // and clears its surface; if any one fails, every wall gets true.
            if( api.belongsToUVolume() 
                    && !twoPercentApplicableChecker.checkApplicable(volume)
                    && !isAORInDetailBerekend ) {
                for ( WallForm wallForm : wallForms ) {
                    booleanVectorWalls.add(false);
                    try {
                        // Clears the surface; a constraint failure is ignored and the loop goes on
                        // with the next wall.
                        wallForm.addElement("setSurface",
                                null, Boolean.FALSE);
                    } catch (ConstraintFailedException e) {
                    }
                }
            } else {
                for ( int i=0; i < wallForms.size(); i++ ) {
                    booleanVectorWalls.add(true);
                }
            }
        } else {
            for ( WallForm wallForm : wallForms ) {
                // Example: one compliant wall and one non-compliant wall give flags false and
                // true, and only the first has its surface cleared.
                Boolean surfaceNeeded = isSurfaceNeeded( wallForm );
                if ( !surfaceNeeded ) {
                    try {
                        wallForm.addElement("setSurface",
                                null, Boolean.FALSE );
                    } catch (ConstraintFailedException e) {
                    }
                }
                booleanVectorWalls.add(surfaceNeeded);
            }
        }
        // Forms and flags are handed over together, so their indexes line up row for row.
        planesInputView.setTableData(wallForms, booleanVectorWalls);
        planesInputView.repaint();
    }
    
    private boolean isVak1OrAor(Object boundaryType) {
        // True for any boundary in the volume-enclosing set and for any AORForm.
        return BoundaryType.volumeEnclosingBoundaries.contains(boundaryType)
                || boundaryType instanceof AORForm;
    }

    public void fireViewUpdated() {
        // Listeners registered for RepaintEvent refresh on this event, including the one init
        // registers on this presenter.
        eventDispatcher.dispatchEvent(new RepaintEvent(this));
    }

    @Override
    public void setEnabled(boolean b) {
    }
}
