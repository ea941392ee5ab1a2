/*
 * Holds the current project editor. When an action fires, it clears the subprojects combo
 * selection and shows that editor in the main view.
 */
package com.talmerex.epb.listeners;

import com.talmerex.epb.views.application.MainView;
import com.talmerex.epb.views.editors.ProjectEditor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ProjectEditorActionListener implements ActionListener {

	private ProjectEditor editor;
	private MainView mainView;
	
	public ProjectEditorActionListener(MainView mainView){
		this.mainView = mainView;
	}
	
	public void actionPerformed(ActionEvent e) {
		// Index -1 deselects every subproject before the editor is shown.
		mainView.getToolbarView().getSubprojectsComboBox().setSelectedIndex(-1);
		mainView.setEditor(this.editor);
	}

	public ProjectEditor getEditor(){
		return this.editor;
	}
	
	/**
	 * Destructs any previous editor first. A non-null new editor gets the main view's status
	 * reporter, and null simply clears the field.
	 */
	public void setEditor(ProjectEditor editor){
		if(this.editor != null){
		    this.editor.destruct();
		}
		if(editor != null) {
		    editor.setStatusReporter(mainView.getStatusReporter());
		}
		this.editor = editor;
	}
}
