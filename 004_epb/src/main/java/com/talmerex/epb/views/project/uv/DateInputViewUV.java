/*
 * Holds one lazily built UV date input view that subclasses DateInputView unchanged.
 */
package com.talmerex.epb.views.project.uv;

import com.talmerex.epb.views.project.DateInputView;

import javax.swing.JFrame;

public class DateInputViewUV extends DateInputView {
    /**
     * Null until getInstance first runs; after that, getInstance hands out this stored view.
     */
    private static DateInputViewUV dateInstance = null;

    private DateInputViewUV(JFrame parent) {
        super(parent);
    }

    public static DateInputViewUV getInstance(JFrame parent){
        if (dateInstance == null){
            dateInstance = new DateInputViewUV(parent);
        }
        return dateInstance;
    }

}
