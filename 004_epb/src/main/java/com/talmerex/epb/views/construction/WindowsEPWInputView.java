/*
 * Lazily created singleton that fills the EP tab set with the EPW window, awning, building-related
 * awning and AOR views; later getInstance calls return the first instance and ignore parent.
 */
package com.talmerex.epb.views.construction;

import javax.swing.JFrame;

public class WindowsEPWInputView extends WindowsEPInputView {

    private static WindowsEPWInputView instance;

    private WindowsEPWInputView(JFrame parent) {
        super(parent);
    }

    protected void createTabs () {
        windowView = WindowEPWInputView.getInstance(parent);
        awningView = new AwningEPWInputView();
        buildingRelatedAwningView = new BuildingRelatedAwningEPWInputView();
        aorView = new WindowAOREPWInputView();
        // Views are assigned before this call because super.createTabs wraps them in tabs.
        super.createTabs();
    }

    public static WindowsEPWInputView getInstance(JFrame parent) {
        if (instance == null) {
            instance = new WindowsEPWInputView(parent);
        }
        return instance;
    }

}
