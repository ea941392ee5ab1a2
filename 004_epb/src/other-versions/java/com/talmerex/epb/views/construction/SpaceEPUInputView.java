/*
 * Extends the space table view so that adding a space, removing a space and editing a surface also
 * notify a global recalculation listener alongside the existing controllers. Multicasters fan each
 * button action and each surface edit out to both receivers. Through getInstance, a single shared
 * instance is used.
 */
package com.talmerex.epb.views.construction;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.binding.ActionListenerMulticaster;
import com.talmerex.epb.binding.CellEditorListenerMulticaster;
import com.talmerex.epb.binding.listeners.GlobalRecalcListener;
import com.talmerex.epb.framework.StatusReporter;

import javax.swing.JFrame;

/**
 * SpaceEPUInputView: klasse die naast het opzetten van een table voor de ruimte opties
 * ook nog ruimte aanpassingen wordt doorgevoerd.
 *
 **/

public class SpaceEPUInputView extends SpaceInputView {
    
    private GlobalRecalcListener spaceController;
    protected ActionListenerMulticaster addAction;
    protected ActionListenerMulticaster removeAction;
    protected CellEditorListenerMulticaster listenerGroup;

    private static SpaceEPUInputView instance = null;

    protected SpaceEPUInputView(JFrame parent) {
        super(parent);
    }
    
    
    /**
     * Runs from within the superclass constructor, after initPanels has created controlPanel and
     * surfaceCellEditor, which this method relies on. The super call must come first so that the
     * count, table and surface controllers exist before they are added to the multicasters.
     */
    protected void initSpaceControllers() {
        super.initSpaceControllers();
        
        spaceController = new GlobalRecalcListener(resourceBundle);

        // add
        addAction = new ActionListenerMulticaster();
        addAction.addListener(spaceCountController);
        addAction.addListener(spaceController);
        // Button 1 is the one the superclass labels with ADD_SPACE, and button 2 below is the one
        // labelled DEL_SPACE.
        controlPanel.addActionListenerButton1(addAction);

        // remove
        removeAction = new ActionListenerMulticaster();
        removeAction.addListener(spaceTableController);
        removeAction.addListener(spaceController);
        controlPanel.addActionListenerButton2(removeAction);

        // surface
        listenerGroup = new CellEditorListenerMulticaster();
        listenerGroup.addEditorListener(surfaceController);
        listenerGroup.addEditorListener(spaceController);
        surfaceCellEditor.addCellEditorListener(listenerGroup);
    }
    
    
    public void setStatusReporter(StatusReporter reporter) {
        super.setStatusReporter(reporter);
        // The recalculation listener is created in initSpaceControllers, so it exists by the time
        // this is called.
        spaceController.setStatusReporter(reporter);
    }
    
    public void connectToAPI(ApplicationAPI api) {
        super.connectToAPI(api);
        spaceController.connect(api);
    }

    public void disconnectToAPI(){
        super.disconnectToAPI();
        spaceController.disconnect();
    }

    /**
     * The parent argument is used only on the first call; later calls return the existing instance
     * and ignore it.
     */
    public static SpaceEPUInputView getInstance(JFrame parent){
        if(instance == null){
            instance = new SpaceEPUInputView(parent);
        }
        return instance;
    }

}// END SpaceEPUInputView
