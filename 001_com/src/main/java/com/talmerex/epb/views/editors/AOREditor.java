/*
 * Editor that pairs a new AORTreeView for the parent frame with null.
 */
package com.talmerex.epb.views.editors;

import javax.swing.JFrame;

public class AOREditor extends EditorView
{

    public AOREditor(JFrame parent)
    {
        super(parent, new AORTreeView(parent), null);
    }

}
