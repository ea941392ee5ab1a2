/*
 * Supplies a single shared NR_OccupationInputView subclass, built lazily on the first getInstance
 * call.
 */
package com.talmerex.epb.views.ventilation.epw;

import com.talmerex.epb.views.ventilation.epb.NR_OccupationInputView;

import javax.swing.JFrame;

public class NR_OccupationInputViewEPW extends NR_OccupationInputView {

	private static NR_OccupationInputViewEPW instance;
	
	private NR_OccupationInputViewEPW(JFrame parent) {
		super(parent);
	}

	/**
	 * Later calls return the cached view and ignore their parent argument.
	 */
	public static NR_OccupationInputViewEPW getInstance(JFrame parent) {
		if (instance == null) {
			instance = new NR_OccupationInputViewEPW(parent);
		}
		return instance;
	}
		
}
