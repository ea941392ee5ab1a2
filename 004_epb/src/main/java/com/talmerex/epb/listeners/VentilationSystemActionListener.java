/*
 * Enables five ventilation options on a view to match the system selected in the combo box given
 * at construction: pre-heating, recirculation, night working, cooling and locations. The
 * constructor does not register this listener, so the caller must add it to a component for it to
 * fire.
 */
package com.talmerex.epb.listeners;

import com.talmerex.epb.options.VentilationSystem;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

public class VentilationSystemActionListener implements ActionListener
{
	private VentilationSystemStateListener ventilationSystemView;
	private JComboBox ventilationSystemCombo;

	public VentilationSystemActionListener(JComboBox ventilationSystemComboBox, VentilationSystemStateListener ventilationSystemView) {
		this.ventilationSystemCombo = ventilationSystemComboBox;
		this.ventilationSystemView = ventilationSystemView;
	}
	
	public void actionPerformed(ActionEvent e)
	{
		Object selection;
		
		// The selection is read from the stored combo rather than from the event source, so any
		// event reflects this combo's current selection.
		selection = this.ventilationSystemCombo.getSelectedItem();
	
		// Mechanical inlet with natural outlet allows night working and cooling only.
		if (selection == VentilationSystem.MECH_INLET_AND_NATURAL_OUTLET) {
			this.ventilationSystemView.enablePreHeating(false);
			this.ventilationSystemView.enableRecirculation(false);
			this.ventilationSystemView.enableNightworking(true);
			this.ventilationSystemView.enableCooling(true);
			this.ventilationSystemView.enableLocations(false);
		} else if (selection == VentilationSystem.NATURAL_INLET_AND_MECH_OUTLET) {
			this.ventilationSystemView.enablePreHeating(false);
			this.ventilationSystemView.enableRecirculation(false);
			this.ventilationSystemView.enableNightworking(true);
			this.ventilationSystemView.enableCooling(false);
			this.ventilationSystemView.enableLocations(false);
		} else if (selection == VentilationSystem.MECH_INLET_AND_MECH_OUTLET) {
			this.ventilationSystemView.enablePreHeating(true);
			this.ventilationSystemView.enableRecirculation(true);
			this.ventilationSystemView.enableNightworking(true);
			this.ventilationSystemView.enableCooling(true);
			this.ventilationSystemView.enableLocations(true);
		} else {
			// A null selection or any other system disables all five options.
			this.ventilationSystemView.enablePreHeating(false);
			this.ventilationSystemView.enableRecirculation(false);
			this.ventilationSystemView.enableNightworking(false);
			this.ventilationSystemView.enableCooling(false);
			this.ventilationSystemView.enableLocations(false);
		}
	}
}
