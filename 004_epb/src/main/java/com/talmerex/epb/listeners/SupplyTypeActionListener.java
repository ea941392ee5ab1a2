/*
 * Enables three parts of a supply input view according to the selected supply type: the supply
 * grate table, the transfer opening table and the mechanical supply input. Each part is addressed
 * by the title key it is shown under.
 */
package com.talmerex.epb.listeners;

import com.talmerex.epb.options.SupplyType;
import com.talmerex.epb.views.ventilation.epb.SupplyInputView;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

public class SupplyTypeActionListener implements ActionListener
{
	private SupplyInputView supplyInputView;
	
	public SupplyTypeActionListener(SupplyInputView view){
		this.supplyInputView = view;
	}
	
	public void actionPerformed(ActionEvent e)
	{
		Object selection;
		JComboBox source;

		source = (JComboBox) e.getSource();
		
		selection = source.getSelectedItem();
	
		// Every branch sets all three parts, so switching types never leaves a part from the
		// previous type enabled.
		if (selection == SupplyType.SUPPLY_GRATE) {
			supplyInputView.enableComponent(true, "table.supplygrates.title");
			supplyInputView.enableComponent(false, "table.opening.title");
			supplyInputView.enableComponent(false, "label.ventilation.mechanicalsupply");
		} else if (selection == SupplyType.TRANSFER_OPENING) {
			supplyInputView.enableComponent(false, "table.supplygrates.title");
			supplyInputView.enableComponent(true, "table.opening.title");
			supplyInputView.enableComponent(false, "label.ventilation.mechanicalsupply");
		} else if (selection == SupplyType.MECHANICAL_SUPPLY) {
			supplyInputView.enableComponent(false, "table.supplygrates.title");
			supplyInputView.enableComponent(false, "table.opening.title");
			supplyInputView.enableComponent(true, "label.ventilation.mechanicalsupply");
		} else if (selection == SupplyType.TRANSFER_OPENING_AND_SUPPLY_GRATE) {
			supplyInputView.enableComponent(true, "table.supplygrates.title");
			supplyInputView.enableComponent(true, "table.opening.title");
			supplyInputView.enableComponent(false, "label.ventilation.mechanicalsupply");
		} else if (selection == SupplyType.TRANSFER_OPENING_AND_MECHANICAL_SUPPLY) {
			supplyInputView.enableComponent(false, "table.supplygrates.title");
			supplyInputView.enableComponent(true, "table.opening.title");
			supplyInputView.enableComponent(true, "label.ventilation.mechanicalsupply");
		} else {
			supplyInputView.enableComponent(false, "table.supplygrates.title");
			supplyInputView.enableComponent(false, "table.opening.title");
			supplyInputView.enableComponent(false, "label.ventilation.mechanicalsupply");			
		}
	}
}
