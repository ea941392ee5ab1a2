/*
 * Keeps one shared ResponsibleInputView, created lazily by getInstance; ClaimInfoInputViewSubEPU
 * installs this same instance as its responsible input view before building its fields.
 */
package com.talmerex.epb.views.project.epu;

import com.talmerex.epb.views.project.ResponsibleInputView;

import javax.swing.JFrame;

public class ResponsibleInputViewSubEPU extends ResponsibleInputView {
    private static ResponsibleInputViewSubEPU instance = null;

    public static ResponsibleInputViewSubEPU getInstance(JFrame parent) {
        if (instance == null) {
            instance = new ResponsibleInputViewSubEPU(parent);
        }
        return instance;
    }

    private ResponsibleInputViewSubEPU(JFrame parent) {
        super(parent);
    }
}
