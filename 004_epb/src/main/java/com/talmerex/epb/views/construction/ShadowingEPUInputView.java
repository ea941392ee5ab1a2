/*
 * Keeps one shared ShadowingInputView for the EPU case. It is created with the frame from the
 * first getInstance call.
 */
package com.talmerex.epb.views.construction;

import javax.swing.JFrame;

public class ShadowingEPUInputView extends ShadowingInputView {
	private static ShadowingEPUInputView instance;
	
	private ShadowingEPUInputView(JFrame pFrame){
		super(pFrame);
	}
	
	/**
	 * Later calls return the first panel and ignore their frame.
	 */
	public static ShadowingEPUInputView getInstance(JFrame parent){
		if (instance == null)
			instance = new ShadowingEPUInputView(parent);
		
		return instance;
	}
}
