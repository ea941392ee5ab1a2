package com.talmerex.epb.views.editors;

import javax.swing.JFrame;

public class ProjectEditor extends EditorView{
	
	/**
	 * Constructor for the ProjectEditor.
	 * 
	 * @param parent The parent frame.
	 */
	public ProjectEditor(JFrame parent)
	{
		// The project tree view shares the editor's parent frame. The third argument is null.
		super(parent, new ProjectTreeView(parent), null);
	}

}
