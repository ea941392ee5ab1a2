/*
 * Builds the AOR editor around an AORTreeView, passing null where the other editors here pass a
 * calculation view.
 */
package com.talmerex.epb.views.editors;

import javax.swing.JFrame;

/**
 * AOR editor
 */
@SuppressWarnings("serial")
public class AOREditor extends EditorView {
    // =========================== Constructor ==============================
    /**
     * Constructor
     *
     * @param parent parent
     */
    public AOREditor(final JFrame parent) {
        super(parent, new AORTreeView(parent), null);
    }
}
