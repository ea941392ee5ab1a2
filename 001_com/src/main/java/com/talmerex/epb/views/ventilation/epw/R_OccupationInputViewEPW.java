/*
 * Supplies one shared R_OccupationInputView subclass, created on the first getInstance call.
 */
package com.talmerex.epb.views.ventilation.epw;

import com.talmerex.epb.views.ventilation.epb.R_OccupationInputView;

import javax.swing.JFrame;

public class R_OccupationInputViewEPW extends R_OccupationInputView{

	private static R_OccupationInputViewEPW instance;
	
	private R_OccupationInputViewEPW(JFrame parent) {
		super(parent);
	}

	/**
	 * Once the instance exists, the parent from later calls is ignored.
	 */
	public static R_OccupationInputViewEPW getInstance(JFrame parent) {
		if (instance == null) {
			instance = new R_OccupationInputViewEPW(parent);
		}
		return instance;
	}

}
