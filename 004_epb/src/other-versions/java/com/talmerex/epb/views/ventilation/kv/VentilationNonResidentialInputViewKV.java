/*
 * Assembles the non-residential ventilation input view for the KV screens. Each hook fetches the
 * matching KV singleton sub-view and wraps it in a DTabbedLayoutView stored in the inherited tab
 * field, and the outer view is shared through getInstance.
 */
package com.talmerex.epb.views.ventilation.kv;

import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.views.ventilation.epb.VentilationNonResidentialInputView;

import javax.swing.JFrame;

public class VentilationNonResidentialInputViewKV extends VentilationNonResidentialInputView {

    private static VentilationNonResidentialInputViewKV instance = null;

    protected VentilationNonResidentialInputViewKV(JFrame parent) {
        super(parent);
    }

    /**
     * The first call's frame is kept; that frame becomes the inherited parent the hooks pass on to
     * the sub-views.
     */
    public static VentilationNonResidentialInputViewKV getInstance(JFrame parent) {
        if (instance == null) {
            instance = new VentilationNonResidentialInputViewKV(parent);

        }
        return instance;

    }
    /**
     * Sets occupationView from its singleton, then wraps it in a fresh DTabbedLayoutView; the
     * order matters because the wrapper is built from the field just set.
     */
    @Override
    protected void initSpaceTab() {
        occupationView = NR_OccupationInputViewKV.getInstance(parent);
        spaceTabView = new DTabbedLayoutView(occupationView);
    }

    /**
     * The supply view is shared across calls, but each call builds a new DTabbedLayoutView around
     * it and replaces supplyTabView.
     */
    @Override
    protected void initSupplyTab() {
        supplyView = NR_SupplyInputViewKV.getInstance(parent);
        supplyTabView = new DTabbedLayoutView(supplyView);
    }

    /**
     * Fetches the shared exhaust view and wraps it in a new DTabbedLayoutView stored in
     * exhaustTabs.
     */
    @Override
    protected void createExhaustView() {
        exhaustView = NR_ExhaustInputViewKV.getInstance(parent);
        exhaustTabs = new DTabbedLayoutView(exhaustView);
    }

}
