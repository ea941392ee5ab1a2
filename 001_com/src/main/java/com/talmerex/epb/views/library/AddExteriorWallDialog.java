package com.talmerex.epb.views.library;

import java.util.ResourceBundle;

import javax.swing.JFrame;

/**
 * Dialog for creating a new exterior wall library element.
 */
public class AddExteriorWallDialog extends AddWallDialog {
	/**
	 * @param parent
	 *            the parent frame for this window
	 */
	public AddExteriorWallDialog(JFrame parent, ResourceBundle res) {
		super(parent, res);
	}
}
