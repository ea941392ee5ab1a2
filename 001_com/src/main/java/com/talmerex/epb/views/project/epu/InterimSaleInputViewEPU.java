/*
 * Supplies the EPU interim-sale screen as one shared instance, created on the first getInstance
 * call; the parent frame is used only for that first construction.
 */
package com.talmerex.epb.views.project.epu;

import com.talmerex.epb.views.project.InterimSaleInputView;

import javax.swing.JFrame;

public class InterimSaleInputViewEPU extends InterimSaleInputView {
	
	private static InterimSaleInputViewEPU instance = null;
	
	private InterimSaleInputViewEPU(JFrame parent) {
		super(parent);
	}
	
	/**
	 * Return unique instance of this class.
	 * @param parent 
	 */
	public static InterimSaleInputViewEPU getInstance(JFrame parent) {
		// Later calls return the existing object even if a different frame is passed.
		if (instance==null) {
			instance = new InterimSaleInputViewEPU(parent);			
		}
		return instance;
	}
}
