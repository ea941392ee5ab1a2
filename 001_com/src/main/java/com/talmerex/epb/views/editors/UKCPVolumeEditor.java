/*
 * Builds an EditorView from a new UKCPVolumeTreeView and a KLevelCalculationViewUKCP, both made
 * with the same parent frame.
 */
package com.talmerex.epb.views.editors;

import com.talmerex.epb.views.application.KLevelCalculationViewUKCP;

import javax.swing.JFrame;

public class UKCPVolumeEditor extends EditorView{

    public UKCPVolumeEditor(JFrame parent) {
        super(parent, new UKCPVolumeTreeView(parent), new KLevelCalculationViewUKCP(parent));
    }

}
