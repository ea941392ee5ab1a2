/*
 * Edits the selected glassblock item in place with an AddGlassblockDialog, keeping a cloned form
 * as an undo snapshot. On cancel the snapshot is copied back over the item; otherwise the library
 * items are synchronised. The clone is destructed at the end on both paths.
 */
package com.talmerex.epb.library.actions;

import com.talmerex.epb.apis.library.GlassblockLibItemAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.library.facadeopenings.AddGlassblockDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditGlassblockItemAction extends LibraryActionBase implements
		ActionListener {

	private ApplicationTableModel tableModel;
	private JTable table;

	public EditGlassblockItemAction(JFrame frame, ResourceBundle resourceBundle, JTable table) {
		super(frame, resourceBundle);

		this.table = table;
		tableModel = (ApplicationTableModel) table.getModel();
	}

	@Override
	public void actionPerformed(ActionEvent arg0) {

		// With no selection getSelectedRow gives -1, so the check below ends the action with no
		// change.
		int i = table.getSelectedRow();

		if (i < 0 | i >= table.getRowCount()) {
			return;
		}

		GlassblockLibItemAPI glassblockApi = (GlassblockLibItemAPI) tableModel
				.getRowAPI(i);
		// The clone is taken before the dialog is bound, so it holds the item's state from before
		// the edit.
		Form frm = glassblockApi.getData().cloneForm();

		AddGlassblockDialog dialog = new AddGlassblockDialog(frame, resourceBundle);

		dialog.connectToAPI(glassblockApi);
		dialog.setVisible(true);

		if (dialog.isCanceled()) {
			// Cancel copies the snapshot back over the live item's data.
			glassblockApi.getData().copyFrom(frm);

		} else {
			libraryAPI.synchLibItems();
		}
		dialog.disconnectToAPI();

		// The clone is destructed only after it may have been copied back.
		frm.destruct();
	}
}
