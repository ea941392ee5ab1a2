/*
 * Repaints the given component when an action fires or when cell editing stops; cancelled editing
 * triggers no repaint.
 */
package com.talmerex.epb.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;

public class RepaintingEditorListener implements ActionListener,
		CellEditorListener {
	
	private JComponent component;
	
	public RepaintingEditorListener(JComponent component) {
		this.component = component;
	}

	public void actionPerformed(ActionEvent e) {
		component.repaint();
	}

	public void editingCanceled(ChangeEvent e) {

		
	}

	public void editingStopped(ChangeEvent e) {
		component.repaint();
	}
}
