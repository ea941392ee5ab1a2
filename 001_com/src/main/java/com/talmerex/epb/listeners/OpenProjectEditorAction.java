/*
 * Switches the main view to the current project editor when the action fires, clearing the
 * subproject combo box selection first.
 */
package com.talmerex.epb.listeners;

import com.talmerex.epb.views.application.MainView;
import com.talmerex.epb.views.editors.ProjectEditor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class OpenProjectEditorAction implements ActionListener {

	private ProjectEditor editor;
	private MainView mainView;

	public OpenProjectEditorAction(MainView mainView) {


		this.mainView = mainView;

	}

	public void actionPerformed(ActionEvent evt) {
		mainView.getToolbarView().getSubprojectsComboBox().setSelectedIndex(-1);
		this.mainView.setEditor(editor);
	}


	public ProjectEditor getEditor() {
		return editor;
	}

	public void setEditor(ProjectEditor editor) {
		// The previous editor is destructed before the new one is stored. A null argument only
		// clears the editor and skips the status reporter hookup.
		if(this.editor != null) this.editor.destruct();
		if(editor != null) editor.setStatusReporter(this.mainView.getStatusReporter());
		this.editor = editor;
	}

}
