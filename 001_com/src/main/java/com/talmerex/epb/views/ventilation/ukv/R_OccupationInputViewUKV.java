/*
 * Supplies one shared R_OccupationInputView subclass, created on the first getInstance call.
 */
package com.talmerex.epb.views.ventilation.ukv;

import com.talmerex.epb.views.ventilation.epb.R_OccupationInputView;

import javax.swing.JFrame;

public class R_OccupationInputViewUKV extends R_OccupationInputView {

	private static R_OccupationInputViewUKV instance;
	
	private R_OccupationInputViewUKV(JFrame parent) {
		super(parent);
	}

	/**
	 * Once the instance exists, the parent from later calls is ignored.
	 */
	public static R_OccupationInputViewUKV getInstance(JFrame parent) {
		if (instance == null) {
			instance = new R_OccupationInputViewUKV(parent);
		}
		return instance;
	}

}
