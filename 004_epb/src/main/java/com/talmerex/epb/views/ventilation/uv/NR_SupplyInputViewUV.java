/*
 * Gives the UV screens one shared non residential supply tab, held apart from the instance the
 * only inflow variant keeps.
 */
package com.talmerex.epb.views.ventilation.uv;

import com.talmerex.epb.views.ventilation.epb.NR_SupplyInputView;

import javax.swing.JFrame;

/**
 * UV ventilation: supply input tab
 *
 */
public class NR_SupplyInputViewUV extends NR_SupplyInputView {

    private static NR_SupplyInputViewUV instance;

    private NR_SupplyInputViewUV(JFrame parent) {
        super(parent);
    }

    /**
     * Lazily builds the view once; parents passed on later calls are ignored.
     */
    public static NR_SupplyInputViewUV getInstance(JFrame parent) {
        if (instance == null) {
            instance = new NR_SupplyInputViewUV(parent);
        }

        return instance;

    }

}
