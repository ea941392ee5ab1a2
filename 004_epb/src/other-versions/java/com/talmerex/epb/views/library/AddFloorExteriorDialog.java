package com.talmerex.epb.views.library;

import java.util.ResourceBundle;

import javax.swing.JFrame;

/**
 * Adds nothing to AddFloorDialog; only its class name differs.
 */
public class AddFloorExteriorDialog extends AddFloorDialog {

	/**
	 * Create an AddFloorExteriorDialog
	 * 
	 * @param frame
	 * @param resourceBundle
	 */
	public AddFloorExteriorDialog(JFrame frame, ResourceBundle resourceBundle) {

		super(frame, resourceBundle);
	}
}
