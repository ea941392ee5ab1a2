/*
 * Supplies one lazily created occupation input view and reuses NR_OccupationInputView without
 * changes.
 */
package com.talmerex.epb.views.ventilation.epu;

import com.talmerex.epb.views.ventilation.epb.NR_OccupationInputView;

import javax.swing.JFrame;

public class NR_OccupationInputViewEPU extends NR_OccupationInputView {

	private static NR_OccupationInputViewEPU occupationInstance;

	private  NR_OccupationInputViewEPU(JFrame parent) {
		super(parent);
	}

	/**
	 * Only the parent from the first call is used. Later calls return that same instance, whatever
	 * argument they pass.
	 */
	public static NR_OccupationInputViewEPU getInstance(JFrame parent) {
		if (occupationInstance == null) {
			occupationInstance = new NR_OccupationInputViewEPU(parent);
		}
		return occupationInstance;
	}
	
}
