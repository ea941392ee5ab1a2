package com.talmerex.epb.views.application.settings.filelocations;

import java.awt.event.ActionEvent;

/**
 * Called for every browse button click. The source button's name tells which location was clicked.
 */
public interface FileLocationViewListener {
	/**
	 * Call this method when an action has been performed on the JButton
	 * @param e
	 */
	void actionPerformed(ActionEvent e);
}
