package com.talmerex.epb.views.construction;

import com.talmerex.epb.apis.construction.WindowAPI_EPU;
import com.talmerex.epb.listeners.AwningPresentListener;

/*
 * Component providing all gui components of user interaction with the
 * awning related attributes of a model Window element.
 * This class works closely (and basically requires) a WindowDetailedInputView, to
 * enable and disable the application of dynamic awnings on a specific window when
 * different awning options are chosen in the table
 * EPU variant
 */
public class BuildingRelatedAwningEPUInputView extends BuildingRelatedAwningInputView {



    protected AwningPresentListener awningType1SelectionListener;



    public BuildingRelatedAwningEPUInputView() {
        super(null);
    }

    /*
     * Override to create extension of WindowDetailed view
     */
    @Override
	protected void makeChildComponents() {
        // Assigned before the inherited component setup runs, so that setup finds the detailed
        // view in place.
        detailedView = new WindowDetailedInputView(parent);
        super.makeChildComponents();
    }


    /*
     * When connected to active building model, table API needs to be set
     */
    @Override
	protected void setTableElementAPIs() {
        awningTableModel.setAPIType(WindowAPI_EPU.class);
    }


    /*
     * Overide for activating and deactivating awning criteria for selected window surface
     * in windows detailed view component
     */
    @Override
	protected void connectGUIListeners() {
        // Watches column 1, the first awning type, and relays table changes to the detailed view.
        // It is added before the inherited listeners are connected.
        awningType1SelectionListener = new AwningPresentListener(awningTable, 1, detailedView);
        awningTableModel.addTableModelListener(awningType1SelectionListener);
        super.connectGUIListeners();
    }




}
