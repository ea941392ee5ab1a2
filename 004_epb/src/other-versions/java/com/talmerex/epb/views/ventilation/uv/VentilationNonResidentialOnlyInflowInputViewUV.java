/*
 * Assembles the UV non residential only inflow screen from an occupation tab and a supply tab,
 * with no exhaust tab override unlike VentilationNonResidentialInputViewUV. Each init method takes
 * the only inflow UV singleton for its tab and wraps it in a new DTabbedLayoutView.
 */
package com.talmerex.epb.views.ventilation.uv;

import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.views.ventilation.epb.VentilationNonResidentialOnlyInflowView;

import javax.swing.JFrame;

/**
 * UV Ventilation non residential only inflow input view. Occupation, supply
 *
 */
public class VentilationNonResidentialOnlyInflowInputViewUV extends VentilationNonResidentialOnlyInflowView {

    private static VentilationNonResidentialOnlyInflowInputViewUV instance;

    protected VentilationNonResidentialOnlyInflowInputViewUV(JFrame parent
    ) {
        super(parent);
    }

    /**
     * Built once; later parent arguments are ignored.
     */
    public static VentilationNonResidentialOnlyInflowInputViewUV getInstance(JFrame parent) {
        if (instance == null) {
            instance = new VentilationNonResidentialOnlyInflowInputViewUV(parent);
        }
        return instance;
    }

    @Override
    protected void initOccupationTab() {
        occupationInputView = NR_OccupationInputOnlyInFlowViewUV.getInstance(parent);
        occupationTabbedView = new DTabbedLayoutView(occupationInputView);
    }

    /**
     * Uses the only inflow supply singleton, not the one NR_SupplyInputViewUV keeps.
     */
    @Override
    protected void initSupplyTab() {
        supplyInputView = NR_SupplyInputViewOnlyInFLowUV.getInstance(parent);
        supplyTabbedView = new DTabbedLayoutView(supplyInputView);
    }


}
