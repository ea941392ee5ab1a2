/*
 * Configures the add window dialog for the selected window profile. It sets which products the
 * dialog lists and which of four inputs are enabled: profile product, chamber configuration,
 * average thickness and interruption. Every branch makes all five calls, so no state from the
 * previous selection survives. Each named profile and null passes the same empty string for
 * products and disables product input. Any other selection is treated as a profile string whose
 * products are requested and whose product input is enabled.
 */
package com.talmerex.epb.listeners;

import com.talmerex.epb.options.WindowProfiles;
import com.talmerex.epb.views.library.facadeopenings.AddSimplifiedNoVentWindowDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

public class WindowProfileActionListener implements ActionListener
{
	private AddSimplifiedNoVentWindowDialog windowProfileDialog;
	private JComboBox profileCombo;

	public WindowProfileActionListener(AddSimplifiedNoVentWindowDialog windowProfileDialog, JComboBox profileCombo) {
		this.windowProfileDialog = windowProfileDialog;
		this.profileCombo = profileCombo;
	}

	public void actionPerformed(ActionEvent e)
	{
		Object selection;
		JComboBox source;

		source = (JComboBox) e.getSource();
		
		selection = source.getSelectedItem();
	
		// Both wood profiles, HARDWOOD and SOFTWOOD, enable only the average thickness input.
		if (selection == WindowProfiles.HARDWOOD) {
			this.windowProfileDialog.updateProfileProducts("");
			this.windowProfileDialog.enableProfileProductInput(false);
			this.windowProfileDialog.enableChamberConfigurationInput(false);
			this.windowProfileDialog.enableAvgThicknessInput(true);
			this.windowProfileDialog.enableInterruptionInput(false);
		} else if (selection == WindowProfiles.SOFTWOOD) {
			this.windowProfileDialog.updateProfileProducts("");
			this.windowProfileDialog.enableProfileProductInput(false);
			this.windowProfileDialog.enableChamberConfigurationInput(false);
			this.windowProfileDialog.enableAvgThicknessInput(true);
			this.windowProfileDialog.enableInterruptionInput(false);			
		} else if (selection == WindowProfiles.PVC) {
			// PVC enables only chamber configuration.
			this.windowProfileDialog.updateProfileProducts("");
			this.windowProfileDialog.enableProfileProductInput(false);
			this.windowProfileDialog.enableChamberConfigurationInput(true);
			this.windowProfileDialog.enableAvgThicknessInput(false);
			this.windowProfileDialog.enableInterruptionInput(false);			
		} else if (selection == WindowProfiles.PUR) {
			// PUR enables none of the four inputs, the same result as metal without thermal
			// interruption and a null selection.
			this.windowProfileDialog.updateProfileProducts("");
			this.windowProfileDialog.enableProfileProductInput(false);
			this.windowProfileDialog.enableChamberConfigurationInput(false);
			this.windowProfileDialog.enableAvgThicknessInput(false);
			this.windowProfileDialog.enableInterruptionInput(false);			
		} else if (selection == WindowProfiles.METAL_WITH_THERM_INTERRUPTION) {
			// Metal with thermal interruption enables only the interruption input.
			this.windowProfileDialog.updateProfileProducts("");
			this.windowProfileDialog.enableProfileProductInput(false);
			this.windowProfileDialog.enableChamberConfigurationInput(false);
			this.windowProfileDialog.enableAvgThicknessInput(false);
			this.windowProfileDialog.enableInterruptionInput(true);			
		} else if (selection == WindowProfiles.METAL_WITHOUT_THERM_INTERRUPTION) {
			this.windowProfileDialog.updateProfileProducts("");
			this.windowProfileDialog.enableProfileProductInput(false);
			this.windowProfileDialog.enableChamberConfigurationInput(false);
			this.windowProfileDialog.enableAvgThicknessInput(false);
			this.windowProfileDialog.enableInterruptionInput(false);	
		} else if (selection == null) {
			// A null selection fails every identity test above and is handled here, before the
			// String cast below would be reached.
			this.windowProfileDialog.updateProfileProducts("");
			this.windowProfileDialog.enableProfileProductInput(false);
			this.windowProfileDialog.enableChamberConfigurationInput(false);
			this.windowProfileDialog.enableAvgThicknessInput(false);
			this.windowProfileDialog.enableInterruptionInput(false);			
		} else {
			// The fallback casts to String, so a non-string selection throws ClassCastException. A
			// string selection is passed to updateProfileProducts, and only the profile product
			// input is enabled.
			String profile = (String) selection;
			this.windowProfileDialog.updateProfileProducts(profile);
			this.windowProfileDialog.enableProfileProductInput(true);
			this.windowProfileDialog.enableChamberConfigurationInput(false);
			this.windowProfileDialog.enableAvgThicknessInput(false);
			this.windowProfileDialog.enableInterruptionInput(false);			
		}
	}
}
