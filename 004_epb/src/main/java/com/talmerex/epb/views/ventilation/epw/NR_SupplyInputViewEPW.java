/*
 * Provides one shared non-residential supply input view for the EPW screens; the object is built
 * on the first getInstance call and then reused.
 */
package com.talmerex.epb.views.ventilation.epw;

import com.talmerex.epb.views.ventilation.epb.NR_SupplyInputView;

import javax.swing.JFrame;

public class NR_SupplyInputViewEPW extends NR_SupplyInputView {

    private static NR_SupplyInputViewEPW instance = null;

    private NR_SupplyInputViewEPW(JFrame parent) {
        super(parent);
    }

    /**
     * Only the first call uses its parent frame, because later calls skip construction and return
     * the same view whatever frame they pass.
     */
    public static NR_SupplyInputViewEPW getInstance(JFrame parent) {
        if (instance == null) {
            instance = new NR_SupplyInputViewEPW(parent);

        }
        return instance;
    }
}
