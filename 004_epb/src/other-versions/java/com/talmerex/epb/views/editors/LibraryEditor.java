/*
 * An editor around a LibraryTreeView with no calculation view and a divider moved to 188 pixels.
 */
package com.talmerex.epb.views.editors;

import javax.swing.JFrame;

public class LibraryEditor extends EditorView {
	
	public LibraryEditor(JFrame parent) {
		super(parent, new LibraryTreeView(parent), null);
		splitPane.setDividerLocation(188);
	}
}
