/*
 * Holds one lazily built UKV date input view that subclasses DateInputView unchanged.
 */
package com.talmerex.epb.views.project.ukv;

import com.talmerex.epb.views.project.DateInputView;

import javax.swing.JFrame;

public class DateInputViewUKV extends DateInputView {
    /**
     * Null until getInstance first runs; after that, getInstance hands out this stored view.
     */
    private static DateInputViewUKV dateInstance = null;

    private DateInputViewUKV(JFrame parent) {
        super(parent);
    }

    public static DateInputViewUKV getInstance(JFrame parent){
        if (dateInstance == null){
            dateInstance = new DateInputViewUKV(parent);
        }
        return dateInstance;
    }

}
