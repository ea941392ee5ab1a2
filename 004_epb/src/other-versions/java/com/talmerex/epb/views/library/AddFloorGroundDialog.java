package com.talmerex.epb.views.library;

import java.util.ResourceBundle;

import javax.swing.JFrame;

/**
 * Adds nothing to AddFloorDialog; only its class name differs.
 */
public class AddFloorGroundDialog extends AddFloorDialog {

	/**
	 * Create an AddFloorGroundDialog
	 * 
	 * @param frame
	 * @param resourceBundle
	 */
	public AddFloorGroundDialog(JFrame frame, ResourceBundle resourceBundle) {

		super(frame, resourceBundle);
	}
}
