/*
 * Holds one lazily created instance of a LibItemCorrectionView subclass; the private constructor
 * forces callers to go through getInstance, which ignores the parent after the first call.
 */
package com.talmerex.epb.views.library;

import javax.swing.JFrame;

public class FillPanelLibItemCorrectionView extends LibItemCorrectionView {

    private static FillPanelLibItemCorrectionView instance;

    private FillPanelLibItemCorrectionView(JFrame parent){
        super(parent);
    }
    public static FillPanelLibItemCorrectionView getInstance(JFrame parent){
        if(instance == null){
            instance = new FillPanelLibItemCorrectionView(parent);
        }
        return instance;
    }

}
