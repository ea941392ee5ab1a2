/*
 * ClaimInfoInputView variant kept as one shared instance by getInstance; its createFields first
 * installs the shared ResponsibleInputViewSubEPU as responsibleInputView, then runs the inherited
 * field creation.
 */
package com.talmerex.epb.views.project.epu;

import com.talmerex.epb.views.project.ClaimInfoInputView;

import javax.swing.JFrame;

public class ClaimInfoInputViewSubEPU extends ClaimInfoInputView {
    private static ClaimInfoInputViewSubEPU instance = null;

    private ClaimInfoInputViewSubEPU(JFrame parent) {
        super(parent);
    }

    protected void createFields() {
        // Assigned before super.createFields() runs, so the inherited field creation already finds
        // this shared view in place.
        responsibleInputView = ResponsibleInputViewSubEPU.getInstance(parent);
        super.createFields();
    }

    public static ClaimInfoInputViewSubEPU getInstance(JFrame parent) {
        if (instance == null) {
            instance = new ClaimInfoInputViewSubEPU(parent);
        }
        return instance;
    }
}
