/*
 * Supplies a single shared NR_OccupationInputView subclass, built lazily on the first getInstance
 * call.
 */
package com.talmerex.epb.views.ventilation.ukv;

import com.talmerex.epb.views.ventilation.epb.NR_OccupationInputView;

import javax.swing.JFrame;

public class NR_OccupationInputViewUKV extends NR_OccupationInputView {

	private static NR_OccupationInputViewUKV instance;
	
	private NR_OccupationInputViewUKV(JFrame parent) {
		super(parent);
	}
	
	/**
	 * Later calls return the cached view and ignore their parent argument.
	 */
	public static NR_OccupationInputViewUKV getInstance(JFrame parent) {
		if (instance == null) {
			instance = new NR_OccupationInputViewUKV(parent);
		}
		return instance;
	}

}
