/*
 * Provides one shared residential supply input view for the EPW screens; the object is built on
 * the first getInstance call and then reused.
 */
package com.talmerex.epb.views.ventilation.epw;

import com.talmerex.epb.views.ventilation.epb.R_SupplyInputView;

import javax.swing.JFrame;

public class R_SupplyInputViewEPW extends R_SupplyInputView {

    private static R_SupplyInputViewEPW instance = null;

    private R_SupplyInputViewEPW(JFrame parent) {
        super(parent);
    }

    /**
     * Only the first call uses its parent frame, because later calls skip construction and return
     * the same view whatever frame they pass.
     */
    public static R_SupplyInputViewEPW getInstance(JFrame parent) {
        if (instance == null) {
            instance = new R_SupplyInputViewEPW(parent);

        }
        return instance;
    }
}
