/*
 * Enables a bypass input whenever the source combo box has any selection, and disables it when the
 * selection is null.
 */
package com.talmerex.epb.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

public class HeatgainSelectionListener implements ActionListener {

	private HeatgainSelectionAdaptor adaptor;
	
	public HeatgainSelectionListener(HeatgainSelectionAdaptor adaptor) {
		this.adaptor = adaptor;
	}
	
	
	public void actionPerformed(ActionEvent evt) {
		JComboBox selection = (JComboBox)evt.getSource();
		Object choise = selection.getSelectedItem();
		adaptor.enableByPassInput(choise!=null);
	}

}
