/*
 * Keeps a single interim sale input view for this variant, created lazily.
 */
package com.talmerex.epb.views.project.uv;

import com.talmerex.epb.views.project.InterimSaleInputView;

import javax.swing.JFrame;

/**
 * InterimSaleInputView for UV.
 *
 */

public class InterimSaleInputViewUV extends InterimSaleInputView {
    private static InterimSaleInputViewUV instance = null;

    private InterimSaleInputViewUV(JFrame parent) {
        super(parent);
    }

    /**
     * The first call's parent is used; later calls get the same view back.
     */
    public static InterimSaleInputViewUV getInstance(JFrame parent) {
        if (instance == null) {
            instance = new InterimSaleInputViewUV(parent);
        }
        return instance;
    }

}
