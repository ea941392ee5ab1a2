/*
 * Window input view whose table model reads rows through WindowAPI_EPU, kept as one lazily created
 * shared instance that only uses the parent frame on first creation.
 */
package com.talmerex.epb.views.ukcp;

import com.talmerex.epb.apis.construction.WindowAPI_EPU;
import com.talmerex.epb.views.construction.WindowInputView;

import javax.swing.JFrame;

public class WindowCPInputView extends WindowInputView {

	private WindowCPInputView(JFrame parent) {
		super(parent);
	}
	
    /**
     * windowTableModel must already exist when this runs, because it is dereferenced without a
     * null check.
     */
    @Override
	protected void registerApiClass() {
        windowTableModel.setAPIType(WindowAPI_EPU.class);
    }

	public static WindowCPInputView getInstance(JFrame parent) {
		if(instance == null) {
			instance = new WindowCPInputView(parent);
		}
		return instance;
	}
	
    private static WindowCPInputView instance;
}
