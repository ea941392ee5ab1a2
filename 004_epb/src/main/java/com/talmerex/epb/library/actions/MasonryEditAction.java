/*
 * Edits the masonry item in the selected table row in place through AddMasonryDialog. A cloned
 * form restores the item if the dialog is cancelled, and otherwise the library is synchronised.
 */
package com.talmerex.epb.library.actions;

import com.talmerex.epb.apis.library.MasonryLibItemAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.library.AddMasonryDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class MasonryEditAction extends LibraryActionBase implements ActionListener {
	private JTable table;
	private ApplicationTableModel model;

	public MasonryEditAction(JFrame parent, ResourceBundle resourceBundle, JTable table) {
		super(parent, resourceBundle);
		this.table = table;
		model = (ApplicationTableModel)table.getModel();
	}


	public void actionPerformed(ActionEvent e) {
		//Check if table position is outside range
		int rowSel = table.getSelectedRow();
		if(rowSel < 0 | rowSel >= table.getRowCount()){
			return;
		}
		MasonryLibItemAPI masonryAPI = (MasonryLibItemAPI) model.getRowAPI(rowSel);

		// Snapshot of the item's current values, used only on cancel.
		Form oldCopy = masonryAPI.getData().cloneForm();

		AddMasonryDialog dialog = new AddMasonryDialog(frame, getResourceBundle());
		dialog.connectToAPI(masonryAPI);
		dialog.setVisible(true);
		// The dialog has written to the live form, so cancel must copy the snapshot back.
		if(dialog.isCanceled()){
			//Reset values
			masonryAPI.getData().copyFrom(oldCopy);
		}
		else{
			//Synch
			libraryAPI.synchLibItems();
		}
		// The dialog stays bound to the item until after the restore or the synchronisation.
		dialog.disconnectToAPI();

	}		
}
