/*
 * Keeps one shared ReporterInputView, built on the first getInstance call with that call's parent
 * frame; later calls return it unchanged and ignore their own parent.
 */
package com.talmerex.epb.views.project.epu;

import com.talmerex.epb.views.project.ReporterInputView;

import javax.swing.JFrame;

/**
 * Reporter input view used for the reporter for the sub projects.
 */
public class ReporterInputViewSubEPU extends ReporterInputView {
    private static ReporterInputViewSubEPU instance = null;

    public static ReporterInputViewSubEPU getInstance(JFrame parent) {
        if (instance == null) {
            instance = new ReporterInputViewSubEPU(parent);
        }
        return instance;
    }

    /**
     * Private, so getInstance is the only way to create the view.
     */
    private ReporterInputViewSubEPU(JFrame parent) {
        super(parent);
    }
}
