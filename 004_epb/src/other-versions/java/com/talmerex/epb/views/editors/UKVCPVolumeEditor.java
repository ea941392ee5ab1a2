/*
 * Builds an editor from a UKVCPVolumeTreeView and a KLevelCalculationViewUKVCP, both given the
 * same parent frame.
 */
package com.talmerex.epb.views.editors;

import com.talmerex.epb.views.application.KLevelCalculationViewUKVCP;

import javax.swing.JFrame;

public class UKVCPVolumeEditor extends EditorView {

    public UKVCPVolumeEditor(JFrame aParentFrame) {
        super(aParentFrame, new UKVCPVolumeTreeView(aParentFrame), new KLevelCalculationViewUKVCP(aParentFrame));
    }
}
