/*
 * Gives the UV residential screen one shared occupation tab, which
 * VentilationResidentialInputViewUV assigns as its occupation input view.
 */
package com.talmerex.epb.views.ventilation.uv;

import com.talmerex.epb.views.ventilation.epb.R_OccupationInputView;

import javax.swing.JFrame;

/**
 * UV ventilation: Occupation iput tab
 *
 */
public class R_OccupationInputViewUV extends R_OccupationInputView {

    private static R_OccupationInputViewUV instance;

    private R_OccupationInputViewUV(JFrame parent) {
        super(parent);
    }

    /**
     * Built on the first call; later calls ignore parent.
     */
    public static R_OccupationInputViewUV getInstance(JFrame parent) {
        if (instance == null) {
            instance = new R_OccupationInputViewUV(parent);
        }

        return instance;

    }

}
