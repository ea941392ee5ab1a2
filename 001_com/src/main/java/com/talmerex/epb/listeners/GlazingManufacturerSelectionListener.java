/*
 * Passes the manufacturer chosen in a combo box to an adaptor so it can refresh the list of
 * glazing products.
 */
package com.talmerex.epb.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

public class GlazingManufacturerSelectionListener implements ActionListener {

	private GlazingManufacturerSelectionAdaptor targetWindow;
	private JComboBox filteredComboBox;

	public GlazingManufacturerSelectionListener(
			GlazingManufacturerSelectionAdaptor targetWindow,
			JComboBox filteredComboBox) {
		this.targetWindow = targetWindow;
		this.filteredComboBox = filteredComboBox;
	}

	public void actionPerformed(ActionEvent evt) {
		JComboBox options = (JComboBox) evt.getSource();
		// The cast requires the combo box items to be Strings; a null selection is passed on as
		// null.
		String manufacturer = (String) options.getSelectedItem();
		targetWindow.updateGlazingProducts(manufacturer);
	}

}
