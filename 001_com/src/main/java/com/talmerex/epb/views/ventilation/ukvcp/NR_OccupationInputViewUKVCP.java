/*
 * Provides the UKVCP non-residential occupation input view as one lazily created instance with no
 * behaviour of its own beyond the inherited view; the parent given to later getInstance calls is
 * ignored.
 */
package com.talmerex.epb.views.ventilation.ukvcp;

import com.talmerex.epb.views.ventilation.epb.NR_OccupationInputView;

import javax.swing.JFrame;

public class NR_OccupationInputViewUKVCP extends NR_OccupationInputView {

	private static NR_OccupationInputViewUKVCP instance;
	
	private NR_OccupationInputViewUKVCP(JFrame parent) {
		super(parent);
	}
	
	public static NR_OccupationInputViewUKVCP getInstance(JFrame parent) {
		if (instance == null) {
			instance = new NR_OccupationInputViewUKVCP(parent);
		}
		return instance;
	}
}
