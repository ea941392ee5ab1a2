/*
 * Supplies one shared VentilationInsufficientInputView, created lazily; it adds nothing else to
 * the superclass.
 */
package com.talmerex.epb.views.ventilation.epw;

import com.talmerex.epb.views.ventilation.epb.VentilationInsufficientInputView;

import javax.swing.JFrame;

public class VentilationInsufficientInputViewEPW extends VentilationInsufficientInputView {
	
	private static VentilationInsufficientInputViewEPW instance;

	protected VentilationInsufficientInputViewEPW(JFrame parent) {
		super(parent);
	}
	
	/**
	 * Returns the cached view when one exists, so the parent argument matters only on the first
	 * call.
	 */
	public static VentilationInsufficientInputViewEPW getInstance(JFrame parent) {
		if (instance == null) {
			instance = new VentilationInsufficientInputViewEPW(parent);
		}
		return instance;
	}

}
