/*
 * Adds no behaviour to AddRoofNCeilingDialog; it only forwards frame and bundle.
 */
package com.talmerex.epb.views.library;

import java.util.ResourceBundle;

import javax.swing.JFrame;

public class AddRoofDialog extends AddRoofNCeilingDialog {

	public AddRoofDialog(JFrame parent, ResourceBundle res) {
		super(parent, res);
	}
}
