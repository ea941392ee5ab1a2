/*
 * Lazily builds one UKV interim sale input view from InterimSaleInputView and hands the same
 * object to each caller.
 */
package com.talmerex.epb.views.project.ukv;

import com.talmerex.epb.views.project.InterimSaleInputView;

import javax.swing.JFrame;

public class InterimSaleInputViewUKV extends InterimSaleInputView {
    private static InterimSaleInputViewUKV interimSaleInstance = null;

    private InterimSaleInputViewUKV(JFrame parent) {
        super(parent);
    }

    public static InterimSaleInputViewUKV getInstance(JFrame parent){
        // The first parent wins; parents passed later are not used.
        if (interimSaleInstance == null){
            interimSaleInstance = new InterimSaleInputViewUKV(parent);
        }
        return interimSaleInstance;
    }
}
