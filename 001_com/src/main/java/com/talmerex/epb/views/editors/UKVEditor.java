/*
 * Builds an EditorView from a new UKVVolumeTreeView and a KLevelCalculationViewUKV, sharing the
 * parent frame.
 */
package com.talmerex.epb.views.editors;

import com.talmerex.epb.views.application.KLevelCalculationViewUKV;

import javax.swing.JFrame;

public class UKVEditor extends EditorView{
    public UKVEditor(JFrame parent) {
        super(parent, new UKVVolumeTreeView(parent), new KLevelCalculationViewUKV(parent));
    }

}
