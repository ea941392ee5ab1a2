/*
 * Makes the inherited walls tabs use the KV planes and warm-edges singletons, and keeps one
 * instance of itself.
 */
package com.talmerex.epb.views.kv;

import com.talmerex.epb.views.construction.WallsInputView;

import javax.swing.JFrame;

public class WallsKVInputView extends WallsInputView {
	private static WallsKVInputView instance;

	private WallsKVInputView(JFrame parent) {
		super(parent);
	}

	protected void createTabs() {
		// Both fields are set before super.createTabs() so that call finds the KV views.
		planesView = PlanesKVInputView.getInstance(parent);
		warmEdgesView = WarmEdgesKVInputView.getInstance(parent);

		super.createTabs();

	}

	public static WallsKVInputView getInstance(JFrame parent) {
		if (instance == null)
			instance = new WallsKVInputView(parent);
		return instance;
	}
}
