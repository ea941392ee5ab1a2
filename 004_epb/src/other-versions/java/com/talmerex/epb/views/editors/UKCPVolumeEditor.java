/*
 * Builds an editor from a UKCPVolumeTreeView and a KLevelCalculationViewUKCP, both given the same
 * parent frame.
 */
package com.talmerex.epb.views.editors;

import com.talmerex.epb.views.application.KLevelCalculationViewUKCP;

import javax.swing.JFrame;

public class UKCPVolumeEditor extends EditorView {

    public UKCPVolumeEditor(JFrame aParentFrame) {
        super(aParentFrame, new UKCPVolumeTreeView(aParentFrame), new KLevelCalculationViewUKCP(aParentFrame));
    }
}
