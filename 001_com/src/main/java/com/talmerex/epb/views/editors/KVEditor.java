package com.talmerex.epb.views.editors;

import com.talmerex.epb.views.application.KLevelCalculationViewKV;

import javax.swing.JFrame;

/**
 * An editor pairing a KVVolumeTreeView tree panel with a KLevelCalculationViewKV calculator.
 */
public class KVEditor extends EditorView {

	public KVEditor(JFrame parent) {
		super(parent, new KVVolumeTreeView(parent), new KLevelCalculationViewKV(parent));
	}
}
