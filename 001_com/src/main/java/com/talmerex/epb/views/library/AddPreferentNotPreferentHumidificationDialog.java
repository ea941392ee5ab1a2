/*
 * Reuses the whole heating dialog for humidification generators; only the title differs.
 */
package com.talmerex.epb.views.library;

import java.util.ResourceBundle;

import javax.swing.JFrame;

public class AddPreferentNotPreferentHumidificationDialog extends AddPreferentNotPreferentHeatingDialog {


	protected final static String TITLE = "adddialog.preferent.notpreferent.title.hum";
	
	public AddPreferentNotPreferentHumidificationDialog(JFrame parent, ResourceBundle res) {
		super(parent, res);
		// Replaces the heating title set by the superclass constructor.
		setTitle(res.getString(TITLE));
	}
}
