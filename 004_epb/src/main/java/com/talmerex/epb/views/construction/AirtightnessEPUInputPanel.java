/*
 * Keeps one shared airtightness input panel: the first getInstance call builds it with its parent
 * frame, and later calls return that same panel and ignore their argument.
 */
package com.talmerex.epb.views.construction;

import javax.swing.JFrame;

public class AirtightnessEPUInputPanel extends AirtightnessInputPanel {

	private static AirtightnessEPUInputPanel instance;
	
	private AirtightnessEPUInputPanel(JFrame parent) {
		super(parent);
	}
	
	public static AirtightnessEPUInputPanel getInstance(JFrame parent) {
		if (instance == null) {
			instance = new AirtightnessEPUInputPanel(parent);
		}
		return instance;
	}
}
