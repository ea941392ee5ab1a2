/*
 * Builds an editor from a UVVolumeTreeView and passes null where the other editors pass a
 * calculation view.
 */
package com.talmerex.epb.views.editors;

import javax.swing.JFrame;

public class UVEditor extends EditorView {

    public UVEditor(JFrame aParentFrame) {
        super(aParentFrame, new UVVolumeTreeView(aParentFrame), null);
    }
}
