/*
 * Keeps a single interim sale input view for this variant, created lazily.
 */
package com.talmerex.epb.views.project.ukv;

import com.talmerex.epb.views.project.InterimSaleInputView;

import javax.swing.JFrame;

/**
 * InterimSaleInputView for UKV.
 *
 */

public class InterimSaleInputViewUKV extends InterimSaleInputView {
    private static InterimSaleInputViewUKV instance = null;

    private InterimSaleInputViewUKV(JFrame parent){
        super(parent);
    }
    /**
     * Only the first call's parent is used; every later call returns that instance.
     */
    public static InterimSaleInputViewUKV getInstance(JFrame parent){
        if (instance == null) {
            instance = new InterimSaleInputViewUKV(parent);
        }
        return instance;
    }

}
