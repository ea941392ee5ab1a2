/*
 * Editor that pairs a new CoveringInstallationsTreeView for the parent frame with null.
 */
package com.talmerex.epb.views.editors;

import javax.swing.JFrame;

public class CoveringInstallationsEditor extends EditorView
{
    public CoveringInstallationsEditor(JFrame parent)
    {
        super(parent, new CoveringInstallationsTreeView(parent), null);
    }
}
