/*
 * Provides one shared non-residential exhaust input view for the EPW screens; the object is built
 * on the first getInstance call and then reused.
 */
package com.talmerex.epb.views.ventilation.epw;

import com.talmerex.epb.views.ventilation.epb.NR_ExhaustInputView;

import javax.swing.JFrame;

public class NR_ExhaustInputViewEPW extends NR_ExhaustInputView {

    private static NR_ExhaustInputViewEPW instance = null;

    private NR_ExhaustInputViewEPW(JFrame parent) {
        super(parent);
    }

    /**
     * Only the first call uses its parent frame, because later calls skip construction and return
     * the same view whatever frame they pass.
     */
    public static NR_ExhaustInputViewEPW getInstance(JFrame parent) {
        if (instance == null) {
            instance = new NR_ExhaustInputViewEPW(parent);

        }
        return instance;
    }
}
