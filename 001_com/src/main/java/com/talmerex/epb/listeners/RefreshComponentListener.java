/*
 * Repaints one component when an action fires or a cell edit stops, so the changed value is drawn.
 * A cancelled edit changes no value and so triggers no repaint.
 */
package com.talmerex.epb.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;

public class RefreshComponentListener implements ActionListener, CellEditorListener {

	private JComponent component;
	
	public RefreshComponentListener(JComponent component) {
		
		this.component = component;
	}
	
	public void actionPerformed(ActionEvent evt) {
		
		component.repaint();
		
	}

	public void editingCanceled(ChangeEvent evt) {

		return;
		
	}

	public void editingStopped(ChangeEvent evt) {

		component.repaint();
		
		
	}

}
