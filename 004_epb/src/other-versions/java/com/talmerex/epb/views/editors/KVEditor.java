/*
 * Pairs a KVVolumeTreeView with a KLevelCalculationViewKV in the split-pane editor.
 */
package com.talmerex.epb.views.editors;

import com.talmerex.epb.views.application.KLevelCalculationViewKV;

import javax.swing.JFrame;

public class KVEditor extends EditorView {

	public KVEditor(JFrame parent) {
		super(parent, new KVVolumeTreeView(parent), new KLevelCalculationViewKV(parent));
	}
}
