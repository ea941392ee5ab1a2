/*
 * Gives the UV non residential screen one shared occupation tab, which
 * VentilationNonResidentialInputViewUV installs as its occupation input view.
 */
package com.talmerex.epb.views.ventilation.uv;

import com.talmerex.epb.views.ventilation.epb.NR_OccupationInputView;

import javax.swing.JFrame;

/**
 * UV ventilation: occupation input tab
 *
 */
public class NR_OccupationInputViewUV extends NR_OccupationInputView {

    private static NR_OccupationInputViewUV instance;

    private NR_OccupationInputViewUV(JFrame parent) {
        super(parent);
    }

    /**
     * Created on the first call; any later parent argument is ignored.
     */
    public static NR_OccupationInputViewUV getInstance(JFrame parent) {
        if (instance == null) {
            instance = new NR_OccupationInputViewUV(parent);
        }

        return instance;

    }

}
