/*
 * Opens a covering installations editor in the main view, first clearing the subprojects combo box
 * selection.
 */
package com.talmerex.epb.listeners;

import com.talmerex.epb.views.application.MainView;
import com.talmerex.epb.views.editors.CoveringInstallationsEditor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class OpenCoveringInfoEditorAction implements ActionListener {

	private CoveringInstallationsEditor editor;
	private MainView mainView;

	public OpenCoveringInfoEditorAction(MainView mainView) {
		this.mainView = mainView;
	}

	public void actionPerformed(ActionEvent evt) {
		// An index of -1 leaves the combo box with no selected item.
		mainView.getToolbarView().getSubprojectsComboBox().setSelectedIndex(-1);
		mainView.setEditor(editor);
	}

	public CoveringInstallationsEditor getEditor() {
		return editor;
	}

	/**
	 * setEditor must run before the action fires, since actionPerformed shows the stored editor as
	 * is; a null editor throws here when the status reporter is handed over.
	 */
	public void setEditor(CoveringInstallationsEditor editor) {
		this.editor = editor;
		this.editor.setStatusReporter(mainView.getStatusReporter());
	}

}
