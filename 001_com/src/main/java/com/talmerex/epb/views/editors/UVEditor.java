/*
 * Builds an EditorView from a new UVVolumeTreeView and passes null in place of a calculator panel.
 */
package com.talmerex.epb.views.editors;

import javax.swing.JFrame;

public class UVEditor extends EditorView{
    public UVEditor(JFrame parent) {
        super(parent, new UVVolumeTreeView(parent), null);
    }
}
