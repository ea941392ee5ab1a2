package com.talmerex.epb.views.library;

import java.util.ResourceBundle;

import javax.swing.JFrame;

/**
 * The Dialog for adding a new <code>Ceiling</code> 
 * to the library.
 *
 */
public class AddCeilingDialog extends AddRoofNCeilingDialog {

	/**
	 * Everything comes from AddRoofNCeilingDialog; only the type differs.
	 */
	public AddCeilingDialog(JFrame owner, ResourceBundle rb) {
		super(owner, rb);
	}

}
