/*
 * Edits the awning library item in the selected table row through a dialog and undoes the edit on
 * cancel. Before the dialog opens, the item's form is cloned as a snapshot. The dialog's kind
 * comes from the form's "type" element, and the dialog is bound to both the library target and the
 * item. After setVisible returns, a cancel copies the snapshot back; otherwise the library items
 * are resynchronized.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.apis.library.AwningLibItemAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.AwningType;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.library.AddAwningDialog;
import com.talmerex.epb.views.library.AwningDialogFactory;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditAwningLibItemAction 
	extends LibraryAction implements ActionListener{

	private JTable tableView; 
	private ApplicationTableModel tableModel;

	public EditAwningLibItemAction(JFrame parent, ResourceBundle res,
			JTable tableView) {
		super(parent,res);
		this.tableView = tableView;
		tableModel = (ApplicationTableModel)tableView.getModel();
	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		int row = tableView.getSelectedRow();
		// Returns with no effect when no row is selected (getSelectedRow gives -1) or the index is
		// past the row count.
		if(row < 0 | row >=tableView.getRowCount())return;
		AwningLibItemAPI item =
			(AwningLibItemAPI)tableModel.getRowAPI(row);
		// Create a clone of form object.
		Form originalForm = item.getData().cloneForm();
		AddAwningDialog dialog;
		dialog = AwningDialogFactory.createAddDialog((AwningType)originalForm.getElement("type"), parent, res);
		dialog.connectToLibraryAPI(target);
		dialog.connectToAPI(item);
		dialog.setVisible(true);
		if(dialog.isCanceled()) {
			// Revert the changes to the object.
			item.getData().copyFrom(originalForm);
		}else {
			this.target.synchLibItems();
		}
		// Unbinds only after the revert or sync, in the reverse order of binding.
		dialog.disconnectToAPI();
		dialog.disconnectToLibraryAPI();
	}



}
