package com.talmerex.epb.views.library;

import java.util.ResourceBundle;

import javax.swing.JFrame;

/**
 * The Dialog for adding a new <code>BuriedWall</code> 
 * to the library.
 *
 */
public class AddBuriedWallDialog extends AddWallDialog {

	/**
	 * Everything comes from AddWallDialog; only the type differs.
	 */
	public AddBuriedWallDialog(JFrame owner, ResourceBundle rb) {
		super(owner, rb);
	}

}
