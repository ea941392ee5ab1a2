/*
 * Builds the tabs of WindowsNotEPInputView from this package's shared window and shutter views.
 * The view itself is kept as one lazily created instance.
 */
package com.talmerex.epb.views.umax;

import com.talmerex.epb.views.construction.WindowsNotEPInputView;

import javax.swing.JFrame;

public class WindowsUInputView extends WindowsNotEPInputView {

	private static WindowsUInputView	instance;

	protected void createTabs() {
		// Both fields are set before super.createTabs runs, so the parent builds its tabs from
		// these shared views.
		windowView = WindowUInputView.getInstance(parent);
		shutterView = ShutterUInputView.getInstance(parent);
		super.createTabs();
	}

	private WindowsUInputView(JFrame frame) {
		super(frame);
	}

	/**
	 * @param frame
	 *          - GUI main window frame
	 * 
	 * @return an instance of this class
	 */
	public static WindowsUInputView getInstance(JFrame frame) {
		if (instance == null) {
			instance = new WindowsUInputView(frame);
		}
		return instance;
	}
}
