package com.talmerex.epb.views.construction;

import com.talmerex.epb.apis.construction.WindowAPI_EPW;
import com.talmerex.epb.listeners.AwningPresentListener;

/*
 * Component providing all gui components of user interaction with the
 * awning related attributes of a model Window element.
 * This class works closely (and basically requires) a WindowDetailedInputView, to
 * enable and disable the application of dynamic awnings on a specific window when
 * different awning options are chosen in the table
 * EPW variant
 */
public class BuildingRelatedAwningEPWInputView extends BuildingRelatedAwningInputView {

    protected AwningPresentListener awningType1SelectionListener;



    public BuildingRelatedAwningEPWInputView() {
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
        awningTableModel.setAPIType(WindowAPI_EPW.class);
    }


    /*
     * Overide for activating and deactivating awning criteria for selected window surface
     * in windows detailed view component
     */
    @Override
	protected void connectGUIListeners() {
        // Only column 1, the first awning type, is watched, and its changes are relayed to the
        // detailed view. It is registered ahead of the inherited listeners.
        awningType1SelectionListener = new AwningPresentListener(awningTable, 1, detailedView);
        awningTableModel.addTableModelListener(awningType1SelectionListener);
        super.connectGUIListeners();
    }



}
