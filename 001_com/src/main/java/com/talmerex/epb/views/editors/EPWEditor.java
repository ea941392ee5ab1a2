/*
 * Builds an editor that pairs an EPW tree view with an EPW calculation view on one frame.
 */
package com.talmerex.epb.views.editors;

import com.talmerex.epb.views.application.EandKLevelCalculationViewEPW;

import javax.swing.JFrame;

@SuppressWarnings("serial")
public class EPWEditor extends EditorView {

	public EPWEditor(JFrame parent) {
		super(parent, new EPWTreeView(parent), new EandKLevelCalculationViewEPW(parent));
	}
}
