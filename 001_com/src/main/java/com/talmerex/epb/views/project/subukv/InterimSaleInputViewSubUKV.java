/*
 * Holds one lazily created UKV interim-sale input view, used as the interim-sale child of the UKV
 * administrative view.
 */
package com.talmerex.epb.views.project.subukv;

import com.talmerex.epb.views.project.InterimSaleInputView;

import javax.swing.JFrame;

public class InterimSaleInputViewSubUKV extends InterimSaleInputView {
	private static InterimSaleInputViewSubUKV instance = null;
	
	private InterimSaleInputViewSubUKV(JFrame parent) {
		super(parent);
	}
	
	/**
	 * A parent passed after the first call is ignored.
	 */
	public static InterimSaleInputViewSubUKV getInstance(JFrame parent) {
		if (instance == null)
			instance = new InterimSaleInputViewSubUKV(parent);
		
		return instance;
	}
}
