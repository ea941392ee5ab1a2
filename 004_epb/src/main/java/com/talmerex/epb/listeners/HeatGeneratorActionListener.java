/*
 * Enables the temperature, test efficiency and fuel inputs of the add heat generator dialog
 * according to the selected generator option.
 */
package com.talmerex.epb.listeners;

import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.views.library.AddHeatGeneratorDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

public class HeatGeneratorActionListener implements ActionListener
{
	private AddHeatGeneratorDialog heatGeneratorDialog;
	
	public HeatGeneratorActionListener(AddHeatGeneratorDialog heatGeneratorDialog) {
		this.heatGeneratorDialog = heatGeneratorDialog;
	}

	public void actionPerformed(ActionEvent e)
	{
		Object selection;
		JComboBox source;

		source = (JComboBox) e.getSource();
		
		selection = source.getSelectedItem();
	
		// NON_CONDENSING and AIRHEATING give the same result: temperature off, and test efficiency
		// and fuel on.
		if (selection == HeatGeneratorOption.NON_CONDENSING) {
			heatGeneratorDialog.enableTemperatureComponent(false);
			heatGeneratorDialog.enableTestEffComponent(true);
			heatGeneratorDialog.enableFuelComponent(true);
		} else if (selection == HeatGeneratorOption.AIRHEATING) {
			heatGeneratorDialog.enableTemperatureComponent(false);
			heatGeneratorDialog.enableTestEffComponent(true);
			heatGeneratorDialog.enableFuelComponent(true);
		} else if (selection == HeatGeneratorOption.ELECTRIC) {
			// ELECTRIC disables all three inputs.
			heatGeneratorDialog.enableTemperatureComponent(false);
			heatGeneratorDialog.enableTestEffComponent(false);
			heatGeneratorDialog.enableFuelComponent(false);			
		}else {
			// Any other selection, including null, enables all three inputs.
			heatGeneratorDialog.enableTemperatureComponent(true);
			heatGeneratorDialog.enableTestEffComponent(true);
			heatGeneratorDialog.enableFuelComponent(true);			
		}
	}
}
