/*
 * Builds an EditorView from a new UKVCPVolumeTreeView and a KLevelCalculationViewUKVCP, both made
 * with the same parent frame.
 */
package com.talmerex.epb.views.editors;

import com.talmerex.epb.views.application.KLevelCalculationViewUKVCP;

import javax.swing.JFrame;

public class UKVCPVolumeEditor extends EditorView{
    public UKVCPVolumeEditor(JFrame parent) {
        super(parent, new UKVCPVolumeTreeView(parent), new KLevelCalculationViewUKVCP(parent));
    }

}
