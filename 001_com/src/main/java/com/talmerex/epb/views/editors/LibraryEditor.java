/*
 * Editor that shows the library tree view, with no second pane and a divider 188 pixels in.
 */
package com.talmerex.epb.views.editors;

import javax.swing.JFrame;

/** Editor view for the Library */
public class LibraryEditor extends EditorView {
	public LibraryEditor(JFrame parentFrame) {
		super(parentFrame, new LibraryTreeView(parentFrame), null);
		splitPane.setDividerLocation(188);
	}
}
