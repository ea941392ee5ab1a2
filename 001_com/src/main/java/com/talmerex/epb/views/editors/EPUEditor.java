/*
 * Editor that pairs a new EPUTreeView with a new EandKLevelCalculationViewEPU, both built for the
 * parent frame.
 */
package com.talmerex.epb.views.editors;

import com.talmerex.epb.views.application.EandKLevelCalculationViewEPU;

import javax.swing.JFrame;

public class EPUEditor extends EditorView
{

    public EPUEditor(JFrame parent)
    {
        super(parent, new EPUTreeView(parent), new EandKLevelCalculationViewEPU(parent));
    }

}
