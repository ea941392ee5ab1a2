/*
 * Builds the EPW editor from an EPWTreeView and an EandKLevelCalculationViewEPW, both created for
 * the same parent frame and handed to EditorView.
 */
package com.talmerex.epb.views.editors;

import com.talmerex.epb.views.application.EandKLevelCalculationViewEPW;

import javax.swing.JFrame;

/**
 * EPW editor
 */
@SuppressWarnings("serial")
public class EPWEditor extends EditorView {
    // ========================== Constructor ===============================
    /**
     * Constructor
     *
     * @param parent parent
     */
    public EPWEditor(final JFrame parent) {
        super(parent, new EPWTreeView(parent),
                new EandKLevelCalculationViewEPW(parent));
    }
}
