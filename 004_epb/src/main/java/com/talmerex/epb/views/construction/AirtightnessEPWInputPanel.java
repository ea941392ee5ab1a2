/*
 * Hands out a single airtightness input panel, built on the first getInstance call with that
 * call's parent frame and reused afterwards whatever frame is passed.
 */
package com.talmerex.epb.views.construction;

import javax.swing.JFrame;

public class AirtightnessEPWInputPanel extends AirtightnessInputPanel {

	private static AirtightnessEPWInputPanel instance;
	
	private AirtightnessEPWInputPanel(JFrame parent) {
		super(parent);
	}
	
	public static AirtightnessEPWInputPanel getInstance(JFrame parent) {
		if (instance == null) {
			instance = new AirtightnessEPWInputPanel(parent);
		}
		return instance;
	}
}
