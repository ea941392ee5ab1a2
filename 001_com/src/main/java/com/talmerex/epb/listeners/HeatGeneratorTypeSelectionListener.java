/*
 * Adjusts the inputs of a heat generator dialog to the chosen generator type, switching its
 * temperature, test efficiency and fuel components on or off per type.
 */
package com.talmerex.epb.listeners;

import com.talmerex.epb.options.Fuel;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.views.library.AddHeatGeneratorDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

public class HeatGeneratorTypeSelectionListener implements ActionListener {

	private AddHeatGeneratorDialog targetWindow;

	public HeatGeneratorTypeSelectionListener(AddHeatGeneratorDialog targetWindow) {
		this.targetWindow = targetWindow;
	}

	public void actionPerformed(ActionEvent evt) {
		JComboBox options = (JComboBox) evt.getSource();
		Object choise = options.getSelectedItem();
		// Non-condensing and air heating get identical settings: no temperature input, while test
		// efficiency and fuel stay editable.
		if (choise == HeatGeneratorOption.NON_CONDENSING) {
			this.targetWindow.enableTemperatureComponent(false);
			this.targetWindow.enableTestEffComponent(true);
			this.targetWindow.enableFuelComponent(true);
		} else if (choise == HeatGeneratorOption.AIRHEATING) {
			this.targetWindow.enableTemperatureComponent(false);
			this.targetWindow.enableTestEffComponent(true);
			this.targetWindow.enableFuelComponent(true);
		} else if (choise == HeatGeneratorOption.ELECTRIC) {
			this.targetWindow.enableTemperatureComponent(false);
			this.targetWindow.enableTestEffComponent(false);
			this.targetWindow.enableFuelComponent(false);
			// The fuel is fixed to electricity right after its component is disabled, so the user
			// cannot pick another.
			this.targetWindow.setFuelType(Fuel.ELECTRICITY);
		} else {
			// Any other type, including a null selection, enables all three inputs; this branch
			// calls no setFuelType, so it leaves whatever fuel was set before.
			this.targetWindow.enableTemperatureComponent(true);
			this.targetWindow.enableTestEffComponent(true);
			this.targetWindow.enableFuelComponent(true);			
		}
	}

}
