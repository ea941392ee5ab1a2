/*
 * Enables a view's R-value input only when an interior or buried wall is chosen in a wall-type
 * combo box. For exterior walls and any other choice the input stays off. The listener registers
 * itself with the combo box when it is built.
 */
package com.talmerex.epb.listeners;

import com.talmerex.epb.options.WallTypeOption;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

public class WallTypeSelectionListener implements ActionListener {
	private JComboBox wallTypes;
	private OpaqueSelectionAdaptor adaptor;

	public WallTypeSelectionListener(JComboBox wallTypes, OpaqueSelectionAdaptor adaptor) {
		this.wallTypes = wallTypes;
		this.adaptor = adaptor;
		// Registration happens here, so adding this listener to the combo box again would make
		// every selection fire it twice.
		this.wallTypes.addActionListener(this);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		Object type = wallTypes.getSelectedItem();
		// Choices are compared by identity with the WallTypeOption constants.
		if (type == WallTypeOption.EXTERIOR_WALL) {
			adaptor.enableRValueInput(false);
		} else if (type == WallTypeOption.INTERIOR_WALL) {
			adaptor.enableRValueInput(true);
		} else if (type == WallTypeOption.BURIED_WALL) {
			adaptor.enableRValueInput(true);
		} else {
			adaptor.enableRValueInput(false);
		}

	}

}// class
