/*
 * Provides the UV non-residential occupation input view as one lazily created instance that adds
 * nothing to the inherited view; the parent given to later getInstance calls is ignored.
 */
package com.talmerex.epb.views.ventilation.uv;

import com.talmerex.epb.views.ventilation.epb.NR_OccupationInputView;

import javax.swing.JFrame;

public class NR_OccupationInputViewUV extends NR_OccupationInputView {
	private static NR_OccupationInputViewUV instance;
	
	private NR_OccupationInputViewUV(JFrame parent) {
		super(parent);
	}
	
	public static NR_OccupationInputViewUV getInstance(JFrame parent) {
		if (instance == null) {
			instance = new NR_OccupationInputViewUV(parent);
		}
		return instance;
	}
	
}
