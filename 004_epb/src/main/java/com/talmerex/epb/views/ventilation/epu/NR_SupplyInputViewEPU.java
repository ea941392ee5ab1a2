/*
 * Supplies one lazily created supply input view and reuses NR_SupplyInputView without changes.
 */
package com.talmerex.epb.views.ventilation.epu;

import com.talmerex.epb.views.ventilation.epb.NR_SupplyInputView;

import javax.swing.JFrame;

public class NR_SupplyInputViewEPU extends NR_SupplyInputView {
	
	private static NR_SupplyInputViewEPU supplyInstance;

	private  NR_SupplyInputViewEPU(JFrame parent) {
		super(parent);
	}

	/**
	 * Only the parent from the first call is used. Later calls return that same instance, whatever
	 * argument they pass.
	 */
	public static NR_SupplyInputViewEPU getInstance(JFrame parent) {
		if (supplyInstance == null) {
			supplyInstance = new NR_SupplyInputViewEPU(parent);
		}
		return supplyInstance;
	}
}
