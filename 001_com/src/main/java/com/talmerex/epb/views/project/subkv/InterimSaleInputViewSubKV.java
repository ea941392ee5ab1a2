/*
 * Holds one lazily created KV interim-sale input view, which the KV administrative view uses as
 * its interim-sale child.
 */
package com.talmerex.epb.views.project.subkv;

import com.talmerex.epb.views.project.InterimSaleInputView;

import javax.swing.JFrame;

public class InterimSaleInputViewSubKV extends InterimSaleInputView {
	private static InterimSaleInputViewSubKV instance = null;
	
	private InterimSaleInputViewSubKV(JFrame parent) {
		super(parent);
	}
	
	/**
	 * A parent passed after the first call is ignored.
	 */
	public static InterimSaleInputViewSubKV getInstance(JFrame parent) {
		if (instance == null)
			instance = new InterimSaleInputViewSubKV(parent);
		
		return instance;
	}
}
