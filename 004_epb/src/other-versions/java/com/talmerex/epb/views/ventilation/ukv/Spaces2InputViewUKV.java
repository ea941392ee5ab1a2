package com.talmerex.epb.views.ventilation.ukv;

import com.talmerex.epb.views.construction.SpaceInputView;

import javax.swing.JFrame;

/**
 * A singleton class for "space 2" inputs.
 * 
 */
public class Spaces2InputViewUKV extends SpaceInputView{
    /**
     * Built on the construction SpaceInputView, not on an epb ventilation view.
     */
    private static Spaces2InputViewUKV instance;

    /**
     * Assemble the panels to present the spaces to the user.
     * 
     * @param parent The main frame.
     */
    private Spaces2InputViewUKV(JFrame parent){
        super(parent);
    }
    
    /**
     * A single instance of this view.
     * @param parent The main frame. 
     * @return the instance of this object.
     */
    public static Spaces2InputViewUKV getInstance(JFrame parent){
        if(instance == null){
            instance = new Spaces2InputViewUKV(parent);
        }
        return instance;
    }
    
    /**
     * Set the space controllers on the control panel buttons.
     */
    @Override
    protected void initSpaceControllers(){
        // Base setup runs first, and the listeners below are attached after it.
        super.initSpaceControllers();
        // Button 1 triggers the space count controller and button 2 the table controller. Swapping
        // these lines swaps the button actions.
        controlPanel.addActionListenerButton1(spaceCountController);
        controlPanel.addActionListenerButton2(spaceTableController);
    }
}
