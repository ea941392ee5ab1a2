/*
 * Lazily created singleton that fills the EP tab set with the EPU window, awning, building-related
 * awning and AOR views; later getInstance calls return the first instance and ignore parent.
 */
package com.talmerex.epb.views.construction;

import javax.swing.JFrame;

public class WindowsEPUInputView extends WindowsEPInputView {

    private static WindowsEPUInputView instance;
    
    private WindowsEPUInputView(JFrame parent) {
        super(parent);
    }

    protected void createTabs () {
        windowView = WindowEPUInputView.getInstance(parent);
        awningView = new AwningEPUInputView();
        buildingRelatedAwningView = new BuildingRelatedAwningEPUInputView();
        aorView = new WindowAOREPUInputView();
        // Views are assigned before this call because super.createTabs wraps them in tabs.
        super.createTabs();
    }

    public static WindowsEPUInputView getInstance(JFrame parent) {
        if (instance == null) {
            instance = new WindowsEPUInputView(parent);
        }
        return instance;
    }

    
}
