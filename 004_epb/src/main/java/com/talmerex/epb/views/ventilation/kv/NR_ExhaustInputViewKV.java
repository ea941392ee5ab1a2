/*
 * Provides one shared non-residential exhaust input view for the KV screens; the object is built
 * on the first getInstance call and then reused.
 */
package com.talmerex.epb.views.ventilation.kv;

import com.talmerex.epb.views.ventilation.epb.NR_ExhaustInputView;

import javax.swing.JFrame;

public class NR_ExhaustInputViewKV extends NR_ExhaustInputView {

    private static NR_ExhaustInputViewKV instance = null;

    private NR_ExhaustInputViewKV(JFrame parent) {
        super(parent);
    }

    /**
     * Only the first call uses its parent frame, because later calls skip construction and return
     * the same view whatever frame they pass.
     */
    public static NR_ExhaustInputViewKV getInstance(JFrame parent) {
        if (instance == null) {
            instance = new NR_ExhaustInputViewKV(parent);

        }
        return instance;
    }
}
