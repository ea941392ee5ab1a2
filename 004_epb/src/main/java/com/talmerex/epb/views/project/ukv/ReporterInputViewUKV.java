/*
 * Lazily builds one UKV reporter input view from ReporterInputView and returns that same object to
 * each caller.
 */
package com.talmerex.epb.views.project.ukv;

import com.talmerex.epb.views.project.ReporterInputView;

import javax.swing.JFrame;

public class ReporterInputViewUKV extends ReporterInputView {
    private static ReporterInputViewUKV reporterInstance = null;

    private ReporterInputViewUKV(JFrame parent) {
        super(parent);
    }

    public static ReporterInputViewUKV getInstance(JFrame parent){
        // A parent given after the first call has no effect.
        if (reporterInstance == null){
            reporterInstance = new ReporterInputViewUKV(parent);
        }
        return reporterInstance;
    }
}
