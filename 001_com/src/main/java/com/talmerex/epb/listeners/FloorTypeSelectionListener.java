/*
 * Turns an R-value input on for grounded and heated floors, and off for outside floors and any
 * other selection.
 */
package com.talmerex.epb.listeners;

import com.talmerex.epb.options.FloorTypeOption;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

public class FloorTypeSelectionListener implements ActionListener {

	private JComboBox floorTypes;
	private OpaqueSelectionAdaptor adaptor;

	public FloorTypeSelectionListener(JComboBox floorTypes, OpaqueSelectionAdaptor adaptor) {
		this.floorTypes = floorTypes;
		this.adaptor = adaptor;
		// The listener registers itself here, so callers need not add it to the combo box.
		this.floorTypes.addActionListener(this);
	}

	public void actionPerformed(ActionEvent e) {
		Object type = floorTypes.getSelectedItem();
		if (type == FloorTypeOption.GROUNDED) {
			adaptor.enableRValueInput(true);
		} else if (type == FloorTypeOption.OUTSIDE) {
			adaptor.enableRValueInput(false);
		} else if (type == FloorTypeOption.HEATED) {
			adaptor.enableRValueInput(true);
		} else {
			// A null or unlisted selection disables the input.
			adaptor.enableRValueInput(false);
		}
	}
	
}
