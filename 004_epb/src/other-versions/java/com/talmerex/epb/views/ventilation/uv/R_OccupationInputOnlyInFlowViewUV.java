/*
 * Gives the UV residential only inflow screen its own shared occupation tab, which
 * VentilationResidentialOnlyInflowInputViewUV wraps in a tabbed layout.
 */
package com.talmerex.epb.views.ventilation.uv;

import com.talmerex.epb.views.ventilation.epb.R_OccupationInputView;

import javax.swing.JFrame;

/**
 * UV ventilation: Occupation inputtab only inflow
 *
 */
public class R_OccupationInputOnlyInFlowViewUV extends R_OccupationInputView {

    private static R_OccupationInputOnlyInFlowViewUV instance;

    private R_OccupationInputOnlyInFlowViewUV(JFrame parent) {
        super(parent);
    }

    /**
     * Parent is used only when the view is first built.
     */
    public static R_OccupationInputOnlyInFlowViewUV getInstance(JFrame parent) {
        if (instance == null) {
            instance = new R_OccupationInputOnlyInFlowViewUV(parent);
        }

        return instance;

    }

}
