/*
 * Edits the selected OpDoor library item with the dialog that matches its "wt_calcmethod" value,
 * DEFAULT or EQ. A cloned form serves as the undo snapshot: cancel copies it back, a confirmed
 * edit synchronises the library items, and the clone is destructed afterwards. The dialog is
 * connected to the library API before the item API and disconnected in the same order.
 */
package com.talmerex.epb.library.actions;

import com.talmerex.epb.apis.library.OpDoorLibItemAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.options.FacadeOpeningCalcMethod;
import com.talmerex.epb.views.library.facadeopenings.AddDefaultOpDoorDialog;
import com.talmerex.epb.views.library.facadeopenings.AddFacadeOpeningDialog;
import com.talmerex.epb.views.library.facadeopenings.AddOpDoorEqDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditOpDoorItemAction extends LibraryActionBase implements
		ActionListener {

	private ApplicationTableModel tableModel;
	private JTable table;

	public EditOpDoorItemAction(JFrame frame, ResourceBundle resourceBundle,
			JTable table) {
		super(frame, resourceBundle);

		this.table = table;
		tableModel = (ApplicationTableModel) table.getModel();
	}

	@Override
	public void actionPerformed(ActionEvent arg0) {

		int i = table.getSelectedRow();

		// A selection of -1 or past the last row ends the action with no change.
		if (i < 0 | i >= table.getRowCount()) {
			return;
		}

		OpDoorLibItemAPI itemAPI = (OpDoorLibItemAPI) tableModel.getRowAPI(i);
		// The clone is taken before the dialog is bound, so it holds the item's state from before
		// the edit.
		Form frm = itemAPI.getData().cloneForm();

		AddFacadeOpeningDialog dialog = null;

		// The calculation method is read from the clone, which matches the item's state before
		// editing.
		if (frm.getElement("wt_calcmethod") == FacadeOpeningCalcMethod.DEFAULT) {
			dialog = new AddDefaultOpDoorDialog(frame, resourceBundle);

		} else if (frm.getElement("wt_calcmethod") == FacadeOpeningCalcMethod.EQ) {
			dialog = new AddOpDoorEqDialog(frame, resourceBundle);
		}

		dialog.connectToLibraryAPI(libraryAPI);
		dialog.connectToAPI(itemAPI);
		dialog.setVisible(true);

		if (dialog.isCanceled()) {
			// Cancel copies the snapshot back over the live item's data.
			itemAPI.getData().copyFrom(frm);

		} else {
			libraryAPI.synchLibItems();
		}
		dialog.disconnectToAPI();
		dialog.disconnectToLibraryAPI();

		// The clone is destructed after the dialog is released and after any copy-back.
		frm.destruct();
	}
}
