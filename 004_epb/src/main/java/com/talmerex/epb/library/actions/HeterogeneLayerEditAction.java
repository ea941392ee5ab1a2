/*
 * Edits the heterogeneous layer in the selected table row in place. The dialog is bound to the
 * item API and the library API, a form snapshot restores the item on cancel, and on confirm the
 * library is synchronised.
 */
package com.talmerex.epb.library.actions;

import com.talmerex.epb.apis.library.HeterogeneLayerLibItemAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.library.AddHeterogeneLayerDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class HeterogeneLayerEditAction extends LibraryActionBase implements ActionListener {

	private ApplicationTableModel model;
	private JTable table;

	public HeterogeneLayerEditAction(JFrame parent, ResourceBundle resourceBundle, JTable table) {
		super(parent, resourceBundle);
		this.table = table;
		model = (ApplicationTableModel)table.getModel();
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		//Check if table position is outside range
		int rowSel = table.getSelectedRow();
		if(rowSel < 0 | rowSel >= table.getRowCount()){
			return;
		}
		HeterogeneLayerLibItemAPI ploughAPI = (HeterogeneLayerLibItemAPI) model.getRowAPI(rowSel);

		// The clone must be taken before connectToAPI, since the dialog may write to the form
		// while open.
		Form oldCopy = ploughAPI.getData().cloneForm();

		AddHeterogeneLayerDialog dialog = new AddHeterogeneLayerDialog(frame, resourceBundle);
		dialog.connectToAPI(ploughAPI);
		dialog.connectToLibraryAPI(libraryAPI);
		// Unlike the add actions, no status reporter is set here.
		dialog.setVisible(true);
		// copyFrom overwrites the edited form with the snapshot, undoing every change made while
		// the dialog was open.
		if(dialog.isCanceled()){
			//Reset values
			ploughAPI.getData().copyFrom(oldCopy);
		}
		else{
			//Synch
			libraryAPI.synchLibItems();
		}
		// Unbinding happens only after the restore or the synchronisation.
		dialog.disconnectToAPI();
		dialog.disconnectToLibraryAPI();
	}

}
