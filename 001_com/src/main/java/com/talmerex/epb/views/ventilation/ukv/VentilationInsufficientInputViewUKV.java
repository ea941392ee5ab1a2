/*
 * Supplies one shared VentilationInsufficientInputView, created lazily; it adds nothing else to
 * the superclass.
 */
package com.talmerex.epb.views.ventilation.ukv;

import com.talmerex.epb.views.ventilation.epb.VentilationInsufficientInputView;

import javax.swing.JFrame;

public class VentilationInsufficientInputViewUKV  extends VentilationInsufficientInputView {
	
	private static VentilationInsufficientInputViewUKV instance;

	protected VentilationInsufficientInputViewUKV(JFrame parent) {
		super(parent);
	}
	
	/**
	 * Returns the cached view when one exists, so the parent argument matters only on the first
	 * call.
	 */
	public static VentilationInsufficientInputViewUKV getInstance(JFrame parent) {
		if (instance == null) {
			instance = new VentilationInsufficientInputViewUKV(parent);
		}
		return instance;
	}
}
