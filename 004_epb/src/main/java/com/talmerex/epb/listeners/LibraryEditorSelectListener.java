/*
 * On an action, clears the subproject combo's selection and then shows the configured library
 * editor in the main view.
 */
package com.talmerex.epb.listeners;

import com.talmerex.epb.views.application.MainView;
import com.talmerex.epb.views.editors.LibraryEditor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class LibraryEditorSelectListener implements ActionListener {
	private LibraryEditor editor;
	private MainView mainView;

	public LibraryEditorSelectListener(MainView mainView){
		this.mainView = mainView;
	}
	
	public void actionPerformed(ActionEvent e) {
		// Setting index -1 leaves the subproject combo with no selected item.
		mainView.getToolbarView().getSubprojectsComboBox().setSelectedIndex(-1);
		mainView.setEditor(editor);
	}

	public LibraryEditor getEditor() {
		return editor;
	}

	public void setEditor(LibraryEditor editor) {
		// The main view's status reporter is attached each time an editor is set; passing null
		// throws here.
		this.editor = editor;
		this.editor.setStatusReporter(mainView.getStatusReporter());
	}

}
