/*
 * Variant of the cost input dialog that adds nothing beyond passing its arguments up.
 */
package com.talmerex.epb.views.project;

import java.util.ResourceBundle;

import javax.swing.JFrame;

public class CostInputDialogEPU extends CostInputDialog{

	public CostInputDialogEPU(JFrame parentFrame, ResourceBundle resourceBundle) {
		super(parentFrame, resourceBundle);
	}
}
