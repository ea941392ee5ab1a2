/*
 * Reuses AddRoofNCeilingDialog unchanged, passing the parent frame and bundle through.
 */
package com.talmerex.epb.views.library;

import java.util.ResourceBundle;

import javax.swing.JFrame;

public class AddRoofDialog extends AddRoofNCeilingDialog{
	
	public AddRoofDialog(JFrame parent, ResourceBundle resourceBundle) {
		super(parent, resourceBundle);
	}
}
