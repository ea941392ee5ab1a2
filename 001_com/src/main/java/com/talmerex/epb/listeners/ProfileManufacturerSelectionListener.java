/*
 * Reacts to a choice in a profile combo box by setting which inputs the window dialog enables and
 * which products it lists. The fixed profile kinds and an empty selection all clear the product
 * list. Any other item is taken as a manufacturer name, whose products are loaded and made
 * selectable. Each branch sets all five dialog inputs, so no state from an earlier choice carries
 * over.
 */
package com.talmerex.epb.listeners;

import com.talmerex.epb.options.WindowProfiles;
import com.talmerex.epb.views.library.facadeopenings.AddSimplifiedNoVentWindowDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

public class ProfileManufacturerSelectionListener implements ActionListener {

	private AddSimplifiedNoVentWindowDialog targetWindow;
	private JComboBox filteredComboBox;

	public ProfileManufacturerSelectionListener(
			AddSimplifiedNoVentWindowDialog targetWindow,
			JComboBox filteredComboBox) {
		
		this.targetWindow = targetWindow;
		this.filteredComboBox = filteredComboBox;
	}

	public void actionPerformed(ActionEvent evt) {

		JComboBox options = (JComboBox) evt.getSource();
		
		// Items are compared by identity with the WindowProfiles constants, so an item picks a
		// branch only if it is the constant object itself.
		Object choise = options.getSelectedItem();
		
		// Wood profiles, hardwood and softwood alike, enable only the average thickness input.
		if(choise == WindowProfiles.HARDWOOD) {
			targetWindow.updateProfileProducts("");
			targetWindow.enableProfileProductInput(false);
			targetWindow.enableChamberConfigurationInput(false);
			targetWindow.enableAvgThicknessInput(true);
			targetWindow.enableInterruptionInput(false);
		}
		else if(choise == WindowProfiles.SOFTWOOD) {
			targetWindow.updateProfileProducts("");
			targetWindow.enableProfileProductInput(false);
			targetWindow.enableChamberConfigurationInput(false);
			targetWindow.enableAvgThicknessInput(true);
			targetWindow.enableInterruptionInput(false);
		}
		else if(choise == WindowProfiles.PVC) {
			// PVC enables only the chamber configuration input.
			targetWindow.updateProfileProducts("");
			targetWindow.enableProfileProductInput(false);
			targetWindow.enableChamberConfigurationInput(true);
			targetWindow.enableAvgThicknessInput(false);
			targetWindow.enableInterruptionInput(false);
		}
		else if(choise == WindowProfiles.PUR) {
			// PUR enables no input at all, the same as metal without thermal interruption below.
			targetWindow.updateProfileProducts("");
			targetWindow.enableProfileProductInput(false);
			targetWindow.enableChamberConfigurationInput(false);
			targetWindow.enableAvgThicknessInput(false);
			targetWindow.enableInterruptionInput(false);
		}
		else if(choise == WindowProfiles.METAL_WITH_THERM_INTERRUPTION) {			
			// This is the only branch that enables the interruption input.
			targetWindow.updateProfileProducts("");
			targetWindow.enableProfileProductInput(false);
			targetWindow.enableChamberConfigurationInput(false);
			targetWindow.enableAvgThicknessInput(false);
			targetWindow.enableInterruptionInput(true);
		}
		else if(choise == WindowProfiles.METAL_WITHOUT_THERM_INTERRUPTION) {	
			targetWindow.updateProfileProducts("");
			targetWindow.enableProfileProductInput(false);
			targetWindow.enableChamberConfigurationInput(false);
			targetWindow.enableAvgThicknessInput(false);
			targetWindow.enableInterruptionInput(false);
		}
		else if(choise == null) {
			// An empty selection disables every input and clears the product list, just like the
			// fixed profile kinds that need no detail.
			targetWindow.updateProfileProducts("");
			targetWindow.enableProfileProductInput(false);
			targetWindow.enableChamberConfigurationInput(false);
			targetWindow.enableAvgThicknessInput(false);
			targetWindow.enableInterruptionInput(false);
		}
		else { // one of the available profile manufacturers was selected.
			// Any other item must be a String, or the cast throws ClassCastException. This is the
			// only branch that passes the choice itself to updateProfileProducts and enables
			// product input.
			String manufacturer = (String) choise;
			targetWindow.updateProfileProducts(manufacturer);
			targetWindow.enableProfileProductInput(true);
			targetWindow.enableChamberConfigurationInput(false);
			targetWindow.enableAvgThicknessInput(false);
			targetWindow.enableInterruptionInput(false);
		}
	}

}
