/*
 * Gives the UV residential only inflow screen its own shared supply tab, held apart from the
 * instance R_SupplyInputViewUV keeps.
 */
package com.talmerex.epb.views.ventilation.uv;

import com.talmerex.epb.views.ventilation.epb.R_SupplyInputView;

import javax.swing.JFrame;

/**
 * UV ventilation: Supply input tab only inflow
 *
 */
public class R_SupplyInputViewOnlyInFLowUV extends R_SupplyInputView {

    private static R_SupplyInputViewOnlyInFLowUV instance;

    private R_SupplyInputViewOnlyInFLowUV(JFrame parent) {
        super(parent);
    }

    /**
     * Builds the view on the first call with that parent; later calls return it and ignore parent.
     */
    public static R_SupplyInputViewOnlyInFLowUV getInstance(JFrame parent) {
        if (instance == null) {
            instance = new R_SupplyInputViewOnlyInFLowUV(parent);
        }

        return instance;

    }

}
