/*
 * Builds the EPU editor from an EPUTreeView and an EandKLevelCalculationViewEPU, both created for
 * the same parent frame and handed to EditorView.
 */
package com.talmerex.epb.views.editors;

import com.talmerex.epb.views.application.EandKLevelCalculationViewEPU;

import javax.swing.JFrame;

/**
 * EPU editor
 */
@SuppressWarnings("serial")
public class EPUEditor extends EditorView {
    // ========================== Constructor ===============================
    /**
     * Constructor
     *
     * @param parent parent
     */
    public EPUEditor(final JFrame parent) {
        super(parent, new EPUTreeView(parent),
                new EandKLevelCalculationViewEPU(parent));
    }
}
