/*
 * Maps the selected door panel type to the sub-panels a view enables. MASSIVE enables only the
 * massive panel, FILLPANEL enables only the fill panel, and anything else, including null,
 * disables both.
 */
package com.talmerex.epb.listeners;

import com.talmerex.epb.options.DoorPanelType;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

public class DoorPanelActionListener implements ActionListener
{
	private DoorPanelStateListener doorPanelListener;
	private ActionListener[] listeners;
	
	public DoorPanelActionListener(DoorPanelStateListener listener) {
		this.doorPanelListener = listener;
	}
	
	public void actionPerformed(ActionEvent e)
	{
		Object selection;
		JComboBox source;

		source = (JComboBox) e.getSource();
		
		selection = source.getSelectedItem();
	
		// Both setters are called in every branch, so the panel left on by the previous choice is
		// always switched off when the type changes.
		if (selection == DoorPanelType.MASSIVE) {
			this.doorPanelListener.enableMassivePanel(true);
			this.doorPanelListener.enableFillPanel(false);
		} else if (selection == DoorPanelType.FILLPANEL) {
			this.doorPanelListener.enableMassivePanel(false);
			this.doorPanelListener.enableFillPanel(true);
		} else {
			this.doorPanelListener.enableMassivePanel(false);
			this.doorPanelListener.enableFillPanel(false);
		}
	}
}
