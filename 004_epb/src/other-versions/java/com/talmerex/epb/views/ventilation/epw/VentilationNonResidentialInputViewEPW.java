/*
 * Assembles the non-residential ventilation input view for the EPW screens. Its three hook
 * overrides fill the inherited occupation, supply and exhaust fields with the EPW singleton views,
 * and the view itself is shared through getInstance.
 */
package com.talmerex.epb.views.ventilation.epw;

import com.talmerex.epb.views.ventilation.epb.VentilationNonResidentialInputView;

import javax.swing.JFrame;

public class VentilationNonResidentialInputViewEPW extends VentilationNonResidentialInputView {

    private static VentilationNonResidentialInputViewEPW instance = null;

    protected VentilationNonResidentialInputViewEPW(JFrame parent) {
        super(parent);
    }

    /**
     * The first call's frame is kept; that frame becomes the inherited parent the hooks below pass
     * on to the sub-views.
     */
    public static VentilationNonResidentialInputViewEPW getInstance(JFrame parent) {
        if (instance == null) {
            instance = new VentilationNonResidentialInputViewEPW(parent);

        }
        return instance;

    }

    /**
     * Fetches the occupation view through its own singleton, so repeated calls, or other holders
     * of that view, all share one object; only the field is set, and no tab wrapper is built here.
     */
    @Override
    protected void initSpaceTab() {
        occupationView = NR_OccupationInputViewEPW.getInstance(parent);
    }

    /**
     * Sets supplyView to the shared non-residential EPW supply view, created with this view's
     * parent on its first use.
     */
    @Override
    protected void initSupplyTab() {
        supplyView = NR_SupplyInputViewEPW.getInstance(parent);
    }

    /**
     * Sets exhaustView to the shared non-residential EPW exhaust view, created with this view's
     * parent on its first use.
     */
    @Override
    protected void createExhaustView() {
        exhaustView = NR_ExhaustInputViewEPW.getInstance(parent);
    }
}
