/*
 * Provides one shared awning shadow input view, created lazily by the first getInstance call; the
 * parent frames passed by later calls are not used.
 */
package com.talmerex.epb.views.construction;

import javax.swing.JFrame;

public class AwningShadowEPWInputView extends AwningShadowInputView {

	private static AwningShadowEPWInputView instance;
	
	
	private AwningShadowEPWInputView(JFrame parent) {
		super(parent);
	}
	
	public static AwningShadowEPWInputView getInstance(JFrame parent) {
		if (instance == null) {
			instance = new AwningShadowEPWInputView(parent);
		}
		return instance;
	}
}
