/*
 * Window input view that points its window table model at WindowAPI_EPU, with a private
 * constructor and a lazily created shared instance.
 */
package com.talmerex.epb.views.uv;

import com.talmerex.epb.apis.construction.WindowAPI_EPU;
import com.talmerex.epb.views.construction.WindowInputView;

import javax.swing.JFrame;

public class WindowUVInputView extends WindowInputView {

	private static WindowUVInputView instance;

    private WindowUVInputView(JFrame parent) {
		super(parent);
	}
    @Override
    protected void registerApiClass(){
            windowTableModel.setAPIType(WindowAPI_EPU.class);
    }

    public static WindowUVInputView getInstance(JFrame parent) {
		if (instance == null) {
			instance = new WindowUVInputView(parent);
		}
		return instance;
	}
}
