/*
 * Keeps one shared InterimSaleInputView, created by getInstance on its first call with that call's
 * parent frame; later calls return the same view and ignore their parent.
 */
package com.talmerex.epb.views.project.epu;

import com.talmerex.epb.views.project.InterimSaleInputView;

import javax.swing.JFrame;

/**
 * Interim sale input view used for the claim info.
 */
public class InterimSaleInputViewEPU extends InterimSaleInputView {
    private static InterimSaleInputViewEPU instance = null;

    public static InterimSaleInputViewEPU getInstance(JFrame parent) {
        if (instance == null) {
            instance = new InterimSaleInputViewEPU(parent);
        }
        return instance;
    }

    private InterimSaleInputViewEPU(JFrame parent) {
        super(parent);
    }
}
