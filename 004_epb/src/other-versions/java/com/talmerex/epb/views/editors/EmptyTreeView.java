/*
 * A TreeView that adds nothing; its protected constructor limits creation to this package and
 * subclasses.
 */
package com.talmerex.epb.views.editors;

import javax.swing.JFrame;

public class EmptyTreeView extends TreeView {

	protected EmptyTreeView(JFrame parent) {
		super(parent);
	}
}
