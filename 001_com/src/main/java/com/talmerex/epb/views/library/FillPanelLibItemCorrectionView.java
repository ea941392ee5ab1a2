/*
 * Lazily creates one shared correction view on top of LibItemCorrectionView; the parent passed to
 * the first getInstance call is the only one used.
 */
package com.talmerex.epb.views.library;

import javax.swing.JFrame;

public class FillPanelLibItemCorrectionView extends LibItemCorrectionView {

    private static FillPanelLibItemCorrectionView instance;

    private FillPanelLibItemCorrectionView(JFrame parent) {
        super(parent);
    }

    public static FillPanelLibItemCorrectionView getInstance(JFrame parent) {
        if (instance == null) {
            instance = new FillPanelLibItemCorrectionView(parent);
        }
        return instance;
    }
}
