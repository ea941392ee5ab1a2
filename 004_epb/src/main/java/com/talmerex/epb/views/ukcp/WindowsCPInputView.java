/*
 * Window-group input view that replaces the inherited window and shutter child views with their CP
 * variants, kept as a single lazily built instance.
 */
package com.talmerex.epb.views.ukcp;

import com.talmerex.epb.views.construction.WindowsNotEPInputView;

import javax.swing.JFrame;

public class WindowsCPInputView extends WindowsNotEPInputView {

	private WindowsCPInputView(JFrame parent) {
		super(parent);
	}
	
	/**
	 * The two child views are assigned before super.createTabs() so they are in place before the
	 * inherited tab setup runs.
	 */
	@Override
	protected void createTabs() {
		windowView = WindowCPInputView.getInstance(parent);
		shutterView = ShutterCPInputView.getInstance(parent);
		super.createTabs();
	}

	public static WindowsCPInputView getInstance(JFrame parent) {
		if(instance == null) {
			instance = new WindowsCPInputView(parent);
		}
		return instance;
	}
	
	private static WindowsCPInputView instance;
}
