/*
 * Supplies a single shared NR_OccupationInputView subclass, built on the first getInstance call.
 */
package com.talmerex.epb.views.ventilation.kv;

import com.talmerex.epb.views.ventilation.epb.NR_OccupationInputView;

import javax.swing.JFrame;

public class NR_OccupationInputViewKV extends NR_OccupationInputView {

	private static NR_OccupationInputViewKV instance;
	
	private NR_OccupationInputViewKV(JFrame parent) {
		super(parent);
	}
	
	/**
	 * After the first call the parent argument has no effect; the cached view is returned.
	 */
	public static NR_OccupationInputViewKV getInstance(JFrame parent) {
		if (instance == null) {
			instance = new NR_OccupationInputViewKV(parent);
		}
		return instance;
	}

}
