/*
 * Chooses which add dialog to build for a preferent/not-preferent type: heating, humidification
 * and cooling each get their own dialog subclass, built with the same parent frame and resource
 * bundle.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.options.PreferentNotPreferentType;

import java.util.ResourceBundle;

import javax.swing.JFrame;

/**
 * Factory to supply a relevant {@link AddPreferentNotPreferentHeatGeneratorDialog} 
 * based on a {@link PreferentNotPreferentType}
 *
 */
public class PreferentNotPreferentHeatGeneratorDialogFactory {

	public static AddPreferentNotPreferentHeatGeneratorDialog createAddDialog(PreferentNotPreferentType type, 
			JFrame parent, ResourceBundle res) {
		AddPreferentNotPreferentHeatGeneratorDialog dialog = null; 
		if (PreferentNotPreferentType.HEATING_TYPE.equals(type)) {
			dialog = new AddPreferentNotPreferentHeatingDialog(parent, res);
		} else if (PreferentNotPreferentType.HUMIDIFICATION_TYPE.equals(type)) {
			dialog = new AddPreferentNotPreferentHumidificationDialog(parent, res);
		} else if (PreferentNotPreferentType.COOLING_TYPE.equals(type)) {
			dialog = new AddPreferentNotPreferentCoolingDialog(parent, res);
		}
		// A type matching none of the three constants, null included, leaves dialog null, so
		// callers must check the result.
		return dialog;
	}
}
