/*
 * Keeps a single interim sale input view for this variant, created lazily.
 */
package com.talmerex.epb.views.project.u;

import com.talmerex.epb.views.project.InterimSaleInputView;

import javax.swing.JFrame;

/**
 * InterimSaleInputView for U subprojects.
 *
 */

public class InterimSaleInputViewU extends InterimSaleInputView {
    private static InterimSaleInputViewU instance = null;

    private InterimSaleInputViewU(JFrame parent){
        super(parent);
    }
    /**
     * Later calls return the first instance and ignore their parent argument.
     */
    public static InterimSaleInputViewU getInstance(JFrame parent){
        if (instance == null) {
            instance = new InterimSaleInputViewU(parent);
        }
        return instance;
    }

}
