/*
 * Variant of the cost input dialog that adds nothing beyond passing its arguments up.
 */
package com.talmerex.epb.views.project;

import java.util.ResourceBundle;

import javax.swing.JFrame;

public class CostInputDialogEPW extends CostInputDialog{

	public CostInputDialogEPW(JFrame parentFrame, ResourceBundle resourceBundle) {
		super(parentFrame, resourceBundle);
	}
}
