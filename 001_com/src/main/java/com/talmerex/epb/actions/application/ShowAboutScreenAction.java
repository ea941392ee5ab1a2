/*
 * Opens a new About dialog, owned by the frame given at construction, each time the action fires.
 */
package com.talmerex.epb.actions.application;

import com.talmerex.epb.views.application.AboutScreen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.JFrame;

public class ShowAboutScreenAction implements ActionListener {
	
	private JFrame parentFrame;

	public ShowAboutScreenAction(JFrame parentFrame) {
		this.parentFrame = parentFrame;
	}

	/*
	 * (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent evt) {
		// A new dialog is built for every event, so nothing carries over between openings.
		JDialog dialog = new AboutScreen(parentFrame);
		dialog.setVisible(true);
	}

}
