package com.talmerex.epb.views.project.epu;

import com.talmerex.epb.views.project.DateInputView;

import javax.swing.JFrame;

/**
 * View used to input start and end date for a sub project.
 */
public class DateInputViewEPU extends DateInputView {
    private static DateInputViewEPU instance = null;

    /**
     * Own singleton, separate from DateInputView's. Only the parent frame of the first call is
     * used.
     */
    public static DateInputViewEPU getInstance(JFrame parent) {
        if (instance == null) {
            instance = new DateInputViewEPU(parent);
        }
        return instance;
    }

    private DateInputViewEPU(JFrame parent) {
        super(parent);
    }
}
