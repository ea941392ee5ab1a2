/*
 * Provides one shared shutter input view for this module, built lazily; its constructor calls the
 * no-argument superclass constructor, so the parent frame passed in is not used.
 */
package com.talmerex.epb.views.ukcp;

import com.talmerex.epb.views.construction.ShutterInputView;

import javax.swing.JFrame;

public class ShutterCPInputView extends ShutterInputView {

	private ShutterCPInputView(JFrame parent) {
		super();
	}

	public static ShutterCPInputView getInstance(JFrame parent) {
		if(instance == null) {
			instance = new ShutterCPInputView(parent);
		}
		return instance;
	}
	
	private static ShutterCPInputView instance;
}
