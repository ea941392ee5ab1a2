/*
 * Builds an editor from a UKVVolumeTreeView and a KLevelCalculationViewUKV, both given the same
 * parent frame.
 */
package com.talmerex.epb.views.editors;

import com.talmerex.epb.views.application.KLevelCalculationViewUKV;

import javax.swing.JFrame;

public class UKVEditor extends EditorView {

    public UKVEditor(JFrame aParentFrame) {
        super(aParentFrame, new UKVVolumeTreeView(aParentFrame), new KLevelCalculationViewUKV(aParentFrame));
    }
}
