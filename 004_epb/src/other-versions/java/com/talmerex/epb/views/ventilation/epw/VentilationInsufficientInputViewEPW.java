/*
 * Provides one shared insufficient-ventilation input view for the EPW screens; the object is built
 * on the first getInstance call and then reused.
 */
package com.talmerex.epb.views.ventilation.epw;

import com.talmerex.epb.views.ventilation.epb.VentilationInsufficientInputView;

import javax.swing.JFrame;

public class VentilationInsufficientInputViewEPW extends VentilationInsufficientInputView {

    private static VentilationInsufficientInputViewEPW instance = null;

    protected VentilationInsufficientInputViewEPW(JFrame parent) {
        super(parent);


    }

    /**
     * The constructor is protected, so subclasses can create their own objects, but this method
     * keeps one instance built with the first caller's frame.
     */
    public static VentilationInsufficientInputViewEPW getInstance(JFrame parent) {

        if (instance == null) {

            instance = new VentilationInsufficientInputViewEPW(parent);

        }
        return instance;
    }
}
