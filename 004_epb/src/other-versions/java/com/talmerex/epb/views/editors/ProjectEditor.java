/*
 * Editor view pairing a ProjectTreeView with the main frame, passing null.
 */
package com.talmerex.epb.views.editors;

import javax.swing.JFrame;

public class ProjectEditor extends EditorView{

	public ProjectEditor(JFrame mainframe) {
		super(mainframe, new ProjectTreeView(mainframe), null);
	}

}
