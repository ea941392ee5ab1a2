/*
 * Assembles the UV non residential ventilation screen from three UV tabs: occupation, supply and
 * exhaust. Each overridden init method fetches the shared UV input view for its tab and wraps it
 * in a new DTabbedLayoutView, so the tab layout is new on each call while the input view behind it
 * stays shared.
 */
package com.talmerex.epb.views.ventilation.uv;

import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.views.ventilation.epb.VentilationNonResidentialInputView;

import javax.swing.JFrame;

/**
 * UV Ventilation non residential input view. Occupation, supply, exhaust
 *
 */
public class VentilationNonResidentialInputViewUV extends VentilationNonResidentialInputView {

    private static VentilationNonResidentialInputViewUV instance;

    protected VentilationNonResidentialInputViewUV(JFrame parent
    ) {
        super(parent);
    }

    /**
     * Only the first parent passed is used to build the screen.
     */
    public static VentilationNonResidentialInputViewUV getInstance(JFrame parent) {
        if (instance == null) {
            instance = new VentilationNonResidentialInputViewUV(parent);
        }
        return instance;
    }

    @Override
    protected void initOccupationTab() {
        occupationInputView = NR_OccupationInputViewUV.getInstance(parent);
        occupationTabbedView = new DTabbedLayoutView(occupationInputView);
    }

    @Override
    protected void initSupplyTab() {
        supplyInputView = NR_SupplyInputViewUV.getInstance(parent);
        supplyTabbedView = new DTabbedLayoutView(supplyInputView);
    }

    /**
     * The exhaust tab is what this screen adds over the only inflow variant, which overrides no
     * exhaust init.
     */
    @Override
    protected void initExhaustTab() {
        exhaustInputView = NR_ExhaustInputViewUV.getInstance(parent);
        exhaustTabbedView = new DTabbedLayoutView(exhaustInputView);
    }

}
