package com.talmerex.epb.views.library;

import java.util.ResourceBundle;

import javax.swing.JFrame;

/**
 * Dialog for creating a new buried wall library element.
 */
public class AddBuriedWallDialog extends AddWallDialog {
	/**
	 * @param parent
	 *            the parent frame for this window
	 */
	public AddBuriedWallDialog(JFrame parent, ResourceBundle res) {
		// Adds nothing to AddWallDialog; it exists as a distinct dialog type.
		super(parent, res);
	}
}
