/*
 * Supplies one lazily created exhaust input view and reuses NR_ExhaustInputView without changes.
 */
package com.talmerex.epb.views.ventilation.epu;

import com.talmerex.epb.views.ventilation.epb.NR_ExhaustInputView;

import javax.swing.JFrame;

public class NR_ExhaustInputViewEPU extends NR_ExhaustInputView{
	
	private static NR_ExhaustInputViewEPU exhaustInstance;

	private  NR_ExhaustInputViewEPU(JFrame parent) {
		super(parent);
	}

	/**
	 * Only the parent from the first call is used. Later calls return that same instance, whatever
	 * argument they pass.
	 */
	public static NR_ExhaustInputViewEPU getInstance(JFrame parent) {
		if (exhaustInstance == null) {
			exhaustInstance = new NR_ExhaustInputViewEPU(parent);
		}
		return exhaustInstance;
	}

}
