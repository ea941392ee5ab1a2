/*
 * Supplies the EPW interim-sale screen as one shared instance, created on the first getInstance
 * call; the parent frame is used only for that first construction.
 */
package com.talmerex.epb.views.project.epw;

import com.talmerex.epb.views.project.InterimSaleInputView;

import javax.swing.JFrame;

public class InterimSaleInputViewEPW extends InterimSaleInputView {
	
	private static InterimSaleInputViewEPW instance = null;
	
	private InterimSaleInputViewEPW(JFrame parent) {
		super(parent);
	}
	
	/**
	 * Return unique instance of this class.
	 * @param parent 
	 */
	public static InterimSaleInputViewEPW getInstance(JFrame parent) {
		// Later calls return the existing object whatever frame is passed.
		if (instance==null) {
			instance = new InterimSaleInputViewEPW(parent);			
		}
		return instance;
	}
}
