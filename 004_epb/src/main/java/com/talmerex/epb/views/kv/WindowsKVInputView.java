/*
 * Makes the inherited tab setup use the KV window and shutter singletons, and keeps one instance
 * of itself.
 */
package com.talmerex.epb.views.kv;

import com.talmerex.epb.views.construction.WindowsNotEPInputView;

import javax.swing.JFrame;

public class WindowsKVInputView extends WindowsNotEPInputView {
	private static WindowsKVInputView instance;

	private WindowsKVInputView(JFrame parent) {
		super(parent);
	}

	protected void createTabs() {
		// Set before super.createTabs() so that call already finds the KV views in these fields.
		windowView = WindowKVInputView.getInstance(parent);
		shutterView = ShutterKVInputView.getInstance(parent);
		super.createTabs();
	}

	public static WindowsKVInputView getInstance(JFrame parent) {
		if (instance == null)
			instance = new WindowsKVInputView(parent);
		return instance;
	}
}
