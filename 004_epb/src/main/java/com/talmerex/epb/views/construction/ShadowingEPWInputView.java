/*
 * Keeps one shared ShadowingInputView for the EPW case. It is created with the frame from the
 * first getInstance call.
 */
package com.talmerex.epb.views.construction;

import javax.swing.JFrame;

public class ShadowingEPWInputView extends ShadowingInputView {
	private static ShadowingEPWInputView instance;
	
	
	private ShadowingEPWInputView(JFrame pFrame){
		super(pFrame);
	}
	
	/**
	 * Later calls return the first panel and ignore their frame.
	 */
	public static ShadowingEPWInputView getInstance(JFrame parent){
		if (instance == null)
			instance = new ShadowingEPWInputView(parent);
		
		return instance;
	}
}
