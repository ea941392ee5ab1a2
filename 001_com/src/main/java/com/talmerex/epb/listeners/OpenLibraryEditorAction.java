/*
 * Switches the main view to a library editor when the action fires. It first clears the subproject
 * combo box selection. The editor has to be supplied through setEditor before the action fires,
 * and setEditor also gives that editor the main view's status reporter.
 */
package com.talmerex.epb.listeners;

import com.talmerex.epb.views.application.MainView;
import com.talmerex.epb.views.editors.LibraryEditor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class OpenLibraryEditorAction implements ActionListener {

	private LibraryEditor editor;
	private MainView mainView;

	public OpenLibraryEditorAction(MainView mainView) {

		this.mainView = mainView;

	}

	public void actionPerformed(ActionEvent evt) {
		
		// An index of -1 deselects the subproject combo box, so no subproject stays shown as the
		// current one while the library editor is open.
		this.mainView.getToolbarView().getSubprojectsComboBox().setSelectedIndex(-1);
		this.mainView.setEditor(editor);
	}

	public LibraryEditor getEditor() {
		return editor;
	}

	public void setEditor(LibraryEditor editor) {
		this.editor = editor;
		this.editor.setStatusReporter(this.mainView.getStatusReporter());
	}
}
