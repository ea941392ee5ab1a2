/*
 * Keeps one awning shadow input view: getInstance builds it once with the first parent frame given
 * and returns that same object on every later call.
 */
package com.talmerex.epb.views.construction;

import javax.swing.JFrame;

public class AwningShadowEPUInputView extends AwningShadowInputView {

	private static AwningShadowEPUInputView instance;
	
	
	private AwningShadowEPUInputView(JFrame parent) {
		super(parent);
	}
	
	public static AwningShadowEPUInputView getInstance(JFrame parent) {
		if (instance == null) {
			instance = new AwningShadowEPUInputView(parent);
		}
		return instance;
	}
}
