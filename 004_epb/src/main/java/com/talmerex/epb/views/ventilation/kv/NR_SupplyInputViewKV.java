/*
 * Provides one shared non-residential supply input view for the KV screens; the object is built on
 * the first getInstance call and then reused.
 */
package com.talmerex.epb.views.ventilation.kv;

import com.talmerex.epb.views.ventilation.epb.NR_SupplyInputView;

import javax.swing.JFrame;

public class NR_SupplyInputViewKV extends NR_SupplyInputView {

    private static NR_SupplyInputViewKV instance = null;

    private NR_SupplyInputViewKV(JFrame parent) {
        super(parent);
    }

    /**
     * Only the first call uses its parent frame, because later calls skip construction and return
     * the same view whatever frame they pass.
     */
    public static NR_SupplyInputViewKV getInstance(JFrame parent) {
        if (instance == null) {
            instance = new NR_SupplyInputViewKV(parent);

        }
        return instance;
    }
}
