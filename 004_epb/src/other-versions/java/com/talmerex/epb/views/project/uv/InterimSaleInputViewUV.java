/*
 * Lazily builds one UV interim sale input view from InterimSaleInputView and hands the same object
 * to each caller.
 */
package com.talmerex.epb.views.project.uv;

import com.talmerex.epb.views.project.InterimSaleInputView;

import javax.swing.JFrame;

public class InterimSaleInputViewUV extends InterimSaleInputView {
    private static InterimSaleInputViewUV interimSaleInstance = null;

    private InterimSaleInputViewUV(JFrame parent) {
        super(parent);
    }

    public static InterimSaleInputViewUV getInstance(JFrame parent){
        // The first parent wins; parents passed later are not used.
        if (interimSaleInstance == null){
            interimSaleInstance = new InterimSaleInputViewUV(parent);
        }
        return interimSaleInstance;
    }
}
