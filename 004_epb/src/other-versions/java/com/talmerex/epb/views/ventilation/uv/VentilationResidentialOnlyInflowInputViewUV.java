/*
 * Assembles the UV residential only inflow screen from an occupation tab and a supply tab, both
 * taken from their only inflow UV singletons. Each init method stores the shared input view and
 * wraps it in a new DTabbedLayoutView, unlike VentilationResidentialInputViewUV, which assigns no
 * tabbed view.
 */
package com.talmerex.epb.views.ventilation.uv;

import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.views.ventilation.epb.VentilationResidentialOnlyInFlowView;

import javax.swing.JFrame;

/**
 * UV Ventilation residential inputs: occupation, only inflow supply.
 *
 */
public class VentilationResidentialOnlyInflowInputViewUV extends VentilationResidentialOnlyInFlowView {

    private static VentilationResidentialOnlyInflowInputViewUV instance;

    protected VentilationResidentialOnlyInflowInputViewUV(JFrame parent
    ) {
        super(parent);
    }

    /**
     * The parent counts only when the screen is first created.
     */
    public static VentilationResidentialOnlyInflowInputViewUV getInstance(JFrame parent) {
        if (instance == null) {
            instance = new VentilationResidentialOnlyInflowInputViewUV(parent);
        }
        return instance;
    }

    @Override
    protected void initOccupationTab() {
        occupationInputView = R_OccupationInputOnlyInFlowViewUV.getInstance(parent);
        occupationTabbedView = new DTabbedLayoutView(occupationInputView);
    }

    @Override
    protected void initSupplyTab() {
        supplyInputView = R_SupplyInputViewOnlyInFLowUV.getInstance(parent);
        supplyTabbedView = new DTabbedLayoutView(supplyInputView);
    }

}
