/*
 * Gives the UV only inflow screens one shared non residential supply tab, inheriting all behaviour
 * from NR_SupplyInputView.
 */
package com.talmerex.epb.views.ventilation.uv;

import com.talmerex.epb.views.ventilation.epb.NR_SupplyInputView;

import javax.swing.JFrame;

/**
 * UV ventilation: Supply only inflow input tab
 *
 */
public class NR_SupplyInputViewOnlyInFLowUV extends NR_SupplyInputView {

    private static NR_SupplyInputViewOnlyInFLowUV instance;

    private NR_SupplyInputViewOnlyInFLowUV(JFrame parent) {
        super(parent);
    }

    /**
     * Only the first call's parent is used; each later call returns that same view.
     */
    public static NR_SupplyInputViewOnlyInFLowUV getInstance(JFrame parent) {
        if (instance == null) {
            instance = new NR_SupplyInputViewOnlyInFLowUV(parent);
        }

        return instance;

    }

}
