/*
 * An editor with an empty tree view and no calculation view.
 */
package com.talmerex.epb.views.editors;

import javax.swing.JFrame;

public class EmptyEditor extends EditorView {

	public EmptyEditor(JFrame parent) {
		super(parent, new EmptyTreeView(parent), null);
		
	}
}
