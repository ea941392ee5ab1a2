package com.talmerex.epb.views.library;

import java.util.ResourceBundle;

import javax.swing.JFrame;

/**
 * Dialog for creating a new ceiling library element.
 */
public class AddCeilingDialog extends AddRoofNCeilingDialog {
	/**
	 * @param parent
	 *            the parent frame for this window
	 */
	public AddCeilingDialog(JFrame parent, ResourceBundle res) {
		// Adds nothing to AddRoofNCeilingDialog; it exists as a distinct dialog type.
		super(parent, res);
	}
}
