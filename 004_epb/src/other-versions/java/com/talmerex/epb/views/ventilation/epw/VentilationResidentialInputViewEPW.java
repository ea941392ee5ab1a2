/*
 * Assembles the residential ventilation input view for the EPW screens. Its three hook overrides
 * fill the inherited occupation, supply and exhaust fields with the residential EPW singleton
 * views, and the view itself is shared through getInstance.
 */
package com.talmerex.epb.views.ventilation.epw;

import com.talmerex.epb.views.ventilation.epb.VentilationResidentialInputView;

import javax.swing.JFrame;

public class VentilationResidentialInputViewEPW extends VentilationResidentialInputView {

    private static VentilationResidentialInputViewEPW instance = null;

    protected VentilationResidentialInputViewEPW(JFrame parent) {
        super(parent);
    }

    /**
     * The first call's frame is kept; that frame becomes the inherited parent the hooks below pass
     * on to the sub-views.
     */
    public static VentilationResidentialInputViewEPW getInstance(JFrame parent) {
        if (instance == null) {
            instance = new VentilationResidentialInputViewEPW(parent);

        }
        return instance;

    }

    /**
     * Fetches the residential occupation view through its own singleton, so repeated calls share
     * one object; only the field is set, and no tab wrapper is built here.
     */
    @Override
    protected void initSpaceTab() {
        occupationView = R_OccupationInputViewEPW.getInstance(parent);
    }

    /**
     * Sets supplyView to the shared residential EPW supply view, created with this view's parent
     * on its first use.
     */
    @Override
    protected void initSupplyTab() {
        supplyView = R_SupplyInputViewEPW.getInstance(parent);
    }

    /**
     * Sets exhaustView to the shared residential EPW exhaust view, created with this view's parent
     * on its first use.
     */
    @Override
    protected void createExhaustView() {
        exhaustView = R_ExhaustInputViewEPW.getInstance(parent);
    }
}
