/*
 * Provides a single lazily created shared instance of the inherited shutter input view, built
 * through the superclass's no-argument constructor.
 */
package com.talmerex.epb.views.ukv;

import com.talmerex.epb.views.construction.ShutterInputView;

import javax.swing.JFrame;

public class ShutterUKVInputView extends ShutterInputView {


	private ShutterUKVInputView(JFrame parent) {
		super();
	}

	// method for singleton pattern
	private static ShutterUKVInputView instance;

	/**
	 * Later calls return the first instance, whatever parent they pass.
	 */
	public static ShutterUKVInputView getInstance(JFrame parent) {
		if (instance == null) {
			instance = new ShutterUKVInputView(parent);
		}
		return instance;
	}

}
