/*
 * Keeps one shared ShutterInputView instance; the frame passed to getInstance plays no part in
 * building it.
 */
package com.talmerex.epb.views.umax;

import com.talmerex.epb.views.construction.ShutterInputView;

import javax.swing.JFrame;

public class ShutterUInputView extends ShutterInputView {

	private static ShutterUInputView	instance;

	private ShutterUInputView(JFrame frame) {
		super();
	}

	public static ShutterUInputView getInstance(JFrame frame) {
		if (instance == null) {
			instance = new ShutterUInputView(frame);
		}
		return instance;
	}
}
