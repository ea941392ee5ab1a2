/*
 * Assembles the UV residential screen by pointing the occupation, supply and exhaust input views
 * at their UV singletons. Unlike the non residential and only inflow screens, these init methods
 * set only the input view and create no DTabbedLayoutView.
 */
package com.talmerex.epb.views.ventilation.uv;

import com.talmerex.epb.views.ventilation.epb.VentilationResidentialInputView;

import javax.swing.JFrame;

/**
 * UV Ventilation residential inputs: occupation, supply, exhaust.
 *
 */
public class VentilationResidentialInputViewUV extends VentilationResidentialInputView {

    private static VentilationResidentialInputViewUV instance;

    protected VentilationResidentialInputViewUV(JFrame parent
    ) {
        super(parent);
    }

    /**
     * Only the first call's parent builds the screen.
     */
    public static VentilationResidentialInputViewUV getInstance(JFrame parent) {
        if (instance == null) {
            instance = new VentilationResidentialInputViewUV(parent);
        }
        return instance;
    }

    @Override
    protected void initOccupationTab() {
        occupationInputView = R_OccupationInputViewUV.getInstance(parent);
    }

    @Override
    protected void initSupplyTab() {
        supplyInputView = R_SupplyInputViewUV.getInstance(parent);
    }

    @Override
    protected void initExhaustTab() {
        exhaustInputView = R_ExhaustInputViewUV.getInstance(parent);
    }


}
