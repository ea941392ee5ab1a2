/*
 * Reacts to a combo box whose items are Forms and enables ventilation inputs according to the
 * grate type stored under the element key "type".
 */
package com.talmerex.epb.listeners;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.GrateType;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

public class GrateTypeListener implements ActionListener{
	
	private VentilationInputEnabler ventilationInputs;
	
	public GrateTypeListener(VentilationInputEnabler ventilationInputs) {
		
		this.ventilationInputs = ventilationInputs;
	}

	public void actionPerformed(ActionEvent arg0) {
		final JComboBox combo = (JComboBox) arg0.getSource();
		final Object selectedObject = combo.getSelectedItem();
		// An empty selection disables fixed ventilation input and stops.
		if (selectedObject == null) {
			ventilationInputs.enableFixedVentilationInput(false);
			return;
		}
		final Form ventilationForm = (Form) selectedObject;
		if (GrateType.FIXED_GRATE == ventilationForm.getElement("type")) {
			ventilationInputs.enableFixedVentilationInput(true);
		} 
		else if (GrateType.LINE_GRATE == ventilationForm.getElement("type")) {
			ventilationInputs.enableSlotVentilationInput(true);
		}
	}

}
