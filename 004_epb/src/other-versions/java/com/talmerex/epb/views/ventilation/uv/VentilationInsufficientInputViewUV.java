/*
 * Gives the UV ventilation screens one shared insufficient input view, adding nothing to
 * VentilationInsufficientInputView except the single instance.
 */
package com.talmerex.epb.views.ventilation.uv;

import com.talmerex.epb.views.ventilation.epb.VentilationInsufficientInputView;

import javax.swing.JFrame;

/**
 * UV ventilation: insufficient input view.
 *
 */
public class VentilationInsufficientInputViewUV extends VentilationInsufficientInputView {

    private static VentilationInsufficientInputViewUV instance;

    /**
     * Protected, so a subclass can call it, though getInstance only ever builds this exact class.
     */
    protected VentilationInsufficientInputViewUV(JFrame parent) {
        super(parent);
    }

    public static VentilationInsufficientInputViewUV getInstance(JFrame parent) {
        if (instance == null) {
            instance = new VentilationInsufficientInputViewUV(parent);
        }

        return instance;

    }
}
