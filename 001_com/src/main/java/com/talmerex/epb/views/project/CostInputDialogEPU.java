/*
 * Concrete cost dialog that adds nothing to CostInputDialog beyond its constructor.
 */
package com.talmerex.epb.views.project;

import java.util.ResourceBundle;

import javax.swing.JFrame;

public class CostInputDialogEPU extends CostInputDialog {
	public CostInputDialogEPU(JFrame parent, ResourceBundle res) {
		super(parent, res);
	}
	
}
