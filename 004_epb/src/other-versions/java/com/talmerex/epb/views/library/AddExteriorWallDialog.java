/*
 * Adds no members of its own, so every behaviour is inherited unchanged from AddWallDialog.
 */
package com.talmerex.epb.views.library;

import java.util.ResourceBundle;

import javax.swing.JFrame;

public class AddExteriorWallDialog extends AddWallDialog
	{
	public AddExteriorWallDialog(JFrame window, ResourceBundle resources)
		{
		super(window, resources);
		}
	}
// end of AddExteriorWallDialog
