/*
 * A concrete subclass that adds nothing and only passes the frame and bundle to the base dialog.
 */
package com.talmerex.epb.views.project;

import java.util.ResourceBundle;

import javax.swing.JFrame;

public class PreferentNotPreferentCO2DialogEPU extends
		PreferentNotPreferentCO2Dialog {

	public PreferentNotPreferentCO2DialogEPU(JFrame parent,
			ResourceBundle res) {
		super(parent,res);
	}

}
