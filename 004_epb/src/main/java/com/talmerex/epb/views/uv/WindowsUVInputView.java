/*
 * Windows input view whose window and shutter tabs use the shared WindowUVInputView and
 * ShutterUVInputView instances.
 */
package com.talmerex.epb.views.uv;

import com.talmerex.epb.views.construction.WindowsNotEPInputView;

import javax.swing.JFrame;

public class WindowsUVInputView extends WindowsNotEPInputView {

	private static WindowsUVInputView instance;

    private WindowsUVInputView(JFrame parent) {
		super(parent);
	}


 	/**
 	 * Both fields are set before super.createTabs runs, so the inherited tab code sees these
 	 * instances.
 	 */
 	@Override
    protected void createTabs() {
        windowView = WindowUVInputView.getInstance(parent);
        shutterView = ShutterUVInputView.getInstance(parent);
        super.createTabs();
    }

    public static WindowsUVInputView getInstance(JFrame parent) {
		if (instance == null) {
			instance = new WindowsUVInputView(parent);
		}
		return instance;
	}
}
