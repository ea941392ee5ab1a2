/*
 * Holds one lazily created UK interim-sale input view, used as the interim-sale child of the UK
 * administrative view.
 */
package com.talmerex.epb.views.project.subuk;

import com.talmerex.epb.views.project.InterimSaleInputView;

import javax.swing.JFrame;

public class InterimSaleInputViewSubUK extends InterimSaleInputView {
	
	private static InterimSaleInputViewSubUK instance = null;
	
	private InterimSaleInputViewSubUK(JFrame parent) {
		super(parent);
	}
	
	/**
	 * A parent passed after the first call is ignored.
	 */
	public static InterimSaleInputViewSubUK getInstance(JFrame parent) {
		if (instance == null)
			instance = new InterimSaleInputViewSubUK(parent);
		
		return instance;
	}
}
