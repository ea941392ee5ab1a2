/*
 * Provides the UV view for insufficient ventilation as one lazily created instance that adds
 * nothing to the inherited view; the parent given to later getInstance calls is ignored.
 */
package com.talmerex.epb.views.ventilation.uv;

import com.talmerex.epb.views.ventilation.epb.VentilationInsufficientInputView;

import javax.swing.JFrame;

public class VentilationInsufficientInputViewUV extends VentilationInsufficientInputView {
	private static VentilationInsufficientInputViewUV instance;
	
	protected VentilationInsufficientInputViewUV(JFrame parent) {
		super(parent);
	}
	
	public static VentilationInsufficientInputViewUV getInstance(JFrame parent) {
		if (instance == null) {
			instance = new VentilationInsufficientInputViewUV(parent);
		}
		return instance;
	}

}
