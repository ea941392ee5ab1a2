/*
 * Enables the bypass input on a view whenever the combo box that fired the event has any
 * selection, and disables it when the selection is null.
 */
package com.talmerex.epb.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

public class ByPassActionListener implements ActionListener
{
	private ByPassInputListener byPassView;

	public ByPassActionListener(ByPassInputListener view) {
		this.byPassView = view;
	}
	
	public void actionPerformed(ActionEvent e)
	{
		Object selection;
		JComboBox source;

		// The combo is read from the event rather than stored, so one instance can serve several
		// combo boxes.
		source = (JComboBox) e.getSource();
		
		selection = source.getSelectedItem();
	
		if (selection == null) {
			byPassView.enableByPassInput(false);
		} else {
			byPassView.enableByPassInput(true);
		}
	}
}
