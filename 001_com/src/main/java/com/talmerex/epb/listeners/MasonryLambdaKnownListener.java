/*
 * Calls setLambdaInput when the source checkbox is ticked and setLambdaFeedback when it is
 * cleared.
 */
package com.talmerex.epb.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

public class MasonryLambdaKnownListener implements ActionListener {

	private MasonryLambdaKnownAdaptor targetWindow;

	public MasonryLambdaKnownListener(MasonryLambdaKnownAdaptor targetWindow) {
		this.targetWindow = targetWindow;
	}

	public void actionPerformed(ActionEvent evt) {
		// The source must be a JCheckBox; any other source throws ClassCastException.
		JCheckBox choise = (JCheckBox)evt.getSource();
		if (choise.isSelected()) {
			this.targetWindow.setLambdaInput();
		} else {
			this.targetWindow.setLambdaFeedback();
		}
	}

}
