/*
 * Gives the UV residential screen one shared supply tab, inheriting all behaviour from
 * R_SupplyInputView.
 */
package com.talmerex.epb.views.ventilation.uv;

import com.talmerex.epb.views.ventilation.epb.R_SupplyInputView;

import javax.swing.JFrame;

/**
 * UV ventilation: Supply input parameter tab
 *
 */
public class R_SupplyInputViewUV extends R_SupplyInputView {

    private static R_SupplyInputViewUV instance;

    private R_SupplyInputViewUV(JFrame parent) {
        super(parent);
    }

    /**
     * Lazily creates the single view; parent counts only on the first call.
     */
    public static R_SupplyInputViewUV getInstance(JFrame parent) {
        if (instance == null) {
            instance = new R_SupplyInputViewUV(parent);
        }

        return instance;

    }

}
