/*
 * Lazily builds one UV reporter input view from ReporterInputView and returns that same object to
 * each caller.
 */
package com.talmerex.epb.views.project.uv;

import com.talmerex.epb.views.project.ReporterInputView;

import javax.swing.JFrame;

public class ReporterInputViewUV extends ReporterInputView {
    private static ReporterInputViewUV reporterInstance = null;

    private ReporterInputViewUV(JFrame parent) {
        super(parent);
    }

    public static ReporterInputViewUV getInstance(JFrame parent){
        // A parent given after the first call has no effect.
        if (reporterInstance == null){
            reporterInstance = new ReporterInputViewUV(parent);
        }
        return reporterInstance;
    }
}
