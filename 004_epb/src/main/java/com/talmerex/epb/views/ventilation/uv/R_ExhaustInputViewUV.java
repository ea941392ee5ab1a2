/*
 * Gives the UV screens one shared residential exhaust tab, inheriting all behaviour from
 * R_ExhaustInputView.
 */
package com.talmerex.epb.views.ventilation.uv;

import com.talmerex.epb.views.ventilation.epb.R_ExhaustInputView;

import javax.swing.JFrame;

/**
 * UV ventilation: Exhaust parameter input tab reusing R_ExhaustInputView
 *
 */
public class R_ExhaustInputViewUV extends R_ExhaustInputView {

    private static R_ExhaustInputViewUV instance;

    private R_ExhaustInputViewUV(JFrame parent) {
        super(parent);
    }

    /**
     * The first call fixes the parent; every later call returns the cached view unchanged.
     */
    public static R_ExhaustInputViewUV getInstance(JFrame parent) {
        if (instance == null) {
            instance = new R_ExhaustInputViewUV(parent);
        }

        return instance;

    }

}
