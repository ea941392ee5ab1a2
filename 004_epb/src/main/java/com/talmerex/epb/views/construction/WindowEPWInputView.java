/*
 * Lazily created singleton of the window table view whose rows use WindowAPI_EPW; after the first
 * getInstance call the parent argument is ignored.
 */
package com.talmerex.epb.views.construction;

import com.talmerex.epb.apis.construction.WindowAPI_EPW;

import javax.swing.JFrame;

public class WindowEPWInputView extends WindowInputView {

    private static WindowEPWInputView instance = null;

    private WindowEPWInputView(JFrame parent) {
        super(parent);
    }

    protected void registerApiClass() {
        windowTableModel.setAPIType(WindowAPI_EPW.class);
    }

    public static WindowEPWInputView getInstance(JFrame parent) {
        if (instance == null) {
            instance = new WindowEPWInputView(parent);
        }
        return instance;
    }
}
