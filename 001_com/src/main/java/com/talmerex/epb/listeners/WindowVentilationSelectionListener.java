/*
 * Switches a view between fixed-grate and line-grate ventilation inputs according to the grate
 * form chosen in the combo box that fired the event. A fixed grate enables only the fixed input,
 * and a line grate enables only the slot input. An empty selection disables both inputs.
 */
package com.talmerex.epb.listeners;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.GrateType;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

public class WindowVentilationSelectionListener implements ActionListener {

	private WindowVentilationSelectionAdaptor targetWindow;

	public WindowVentilationSelectionListener(	WindowVentilationSelectionAdaptor targetWindow) {
		this.targetWindow = targetWindow;
	}//constructor

	public void actionPerformed(ActionEvent evt) {
		// The event source must be a JComboBox whose items are Form objects or null.
		JComboBox options = (JComboBox) evt.getSource();

		Object choise = options.getSelectedItem();
		if (choise == null) {//no grate selected
			targetWindow.enableFixedVentilationInput(false);
			targetWindow.enableSlotVentilationInput(false);
		} else {
			Form grate = (Form) choise;
			// The grate's "type" element is compared by identity with the GrateType constants.
			if (GrateType.FIXED_GRATE == grate.getElement("type")) {
				targetWindow.enableFixedVentilationInput(true);
				targetWindow.enableSlotVentilationInput(false);
			} else if (GrateType.LINE_GRATE == grate.getElement("type")) {
				targetWindow.enableSlotVentilationInput(true);
				targetWindow.enableFixedVentilationInput(false);
			}
		}
	}//actionPerfromed

}// listener class
