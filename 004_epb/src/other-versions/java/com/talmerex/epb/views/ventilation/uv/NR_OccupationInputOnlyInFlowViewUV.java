/*
 * Gives the UV non residential only inflow screen its own shared occupation tab, held apart from
 * the one NR_OccupationInputViewUV keeps.
 */
package com.talmerex.epb.views.ventilation.uv;

import com.talmerex.epb.views.ventilation.epb.NR_OccupationInputView;

import javax.swing.JFrame;

/**
 * UV ventilation: Occupation only inflow input tab
 *
 */
public class NR_OccupationInputOnlyInFlowViewUV extends NR_OccupationInputView {

    private static NR_OccupationInputOnlyInFlowViewUV instance;

    private NR_OccupationInputOnlyInFlowViewUV(JFrame parent) {
        super(parent);
    }

    /**
     * The first call's parent is kept; later calls return the same view.
     */
    public static NR_OccupationInputOnlyInFlowViewUV getInstance(JFrame parent) {
        if (instance == null) {
            instance = new NR_OccupationInputOnlyInFlowViewUV(parent);
        }

        return instance;

    }

}
