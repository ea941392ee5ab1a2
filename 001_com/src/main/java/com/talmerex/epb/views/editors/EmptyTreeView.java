package com.talmerex.epb.views.editors;

import javax.swing.JFrame;

/**
 * A TreeView that adds nothing beyond its superclass construction.
 */
public class EmptyTreeView extends TreeView {
	protected EmptyTreeView(JFrame parent) {
		super(parent);
	}
}
