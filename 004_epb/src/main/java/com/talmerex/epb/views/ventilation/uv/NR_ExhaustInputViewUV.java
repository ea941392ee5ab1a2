/*
 * Gives the UV screens one shared non residential exhaust tab, inheriting all behaviour from
 * NR_ExhaustInputView.
 */
package com.talmerex.epb.views.ventilation.uv;

import com.talmerex.epb.views.ventilation.epb.NR_ExhaustInputView;

import javax.swing.JFrame;

/**
 * UV ventilation: reuses the non residential exhaust input tab
 *
 */
public class NR_ExhaustInputViewUV extends NR_ExhaustInputView {

    private static NR_ExhaustInputViewUV instance;

    private NR_ExhaustInputViewUV(JFrame parent) {
        super(parent);
    }

    /**
     * Creates the view on the first call; later calls ignore parent and return that same view.
     */
    public static NR_ExhaustInputViewUV getInstance(JFrame parent) {
        if (instance == null) {
            instance = new NR_ExhaustInputViewUV(parent);
        }

        return instance;

    }

}
