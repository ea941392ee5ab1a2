/*
 * Switches between the massive and fill-panel door panel input views according to the door panel
 * type picked in the combo box that fired the event.
 */
package com.talmerex.epb.listeners;

import com.talmerex.epb.options.DoorPanelType;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

/**
 * When the doorpanelType is changed here we will adapt the appearance of the doorpanel input tabs.
 *
 */
public class DoorPanelTypeSelectionListener implements ActionListener{
    private DoorPanelSelectionAdaptor targetWindow;
    private ActionListener[] dependentListeners;
    
    public DoorPanelTypeSelectionListener(DoorPanelSelectionAdaptor targetWindow){
        this.targetWindow = targetWindow;
    }

    
    @Override
    public void actionPerformed(ActionEvent evt) {
        JComboBox options = (JComboBox)evt.getSource();
        // The selection is compared by identity with the DoorPanelType constants, so only those
        // exact instances match.
        Object choise = options.getSelectedItem();
	        if(choise == DoorPanelType.MASSIVE){
	            this.targetWindow.enableMassiveDoorPanelInput(true);
	            this.targetWindow.enableFillPanelDoorPanelInput(false);
	        } else if (choise == DoorPanelType.FILLPANEL){
	            this.targetWindow.enableMassiveDoorPanelInput(false);
	            this.targetWindow.enableFillPanelDoorPanelInput(true);
	
	        } else {
	        	 this.targetWindow.enableMassiveDoorPanelInput(false);
	             this.targetWindow.enableFillPanelDoorPanelInput(false);
	        }
        
    }

}
