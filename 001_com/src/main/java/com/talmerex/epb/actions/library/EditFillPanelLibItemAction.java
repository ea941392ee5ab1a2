/*
 * Edits the fill panel library item in the selected table row and restores its data on cancel. The
 * item's data is taken as a FillPanelLibraryItemADTManager and cloned. The dialog is bound to the
 * library target and the item and registered as error reporter. After setVisible returns, the
 * dialog is unbound. A cancel copies the clone back into the item's data; otherwise the library is
 * resynchronized.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.adtmanagers.library.FillPanelLibraryItemADTManager;
import com.talmerex.epb.apis.library.FillPanelLibItemAPI;
import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.application.View;
import com.talmerex.epb.views.library.AddFillPanelDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditFillPanelLibItemAction 
	extends LibraryAction implements ActionListener{

	private JTable tableView; 
	private ApplicationTableModel tableModel;

	public EditFillPanelLibItemAction(JFrame parent, ResourceBundle res,
			JTable tableView) {
		super(parent,res);
		this.tableView = tableView;
		tableModel = (ApplicationTableModel)tableView.getModel();
	}

	public void actionPerformed(ActionEvent evt) {
		int row = tableView.getSelectedRow();
		if(row < 0 | row >=tableView.getRowCount())return;
		FillPanelLibItemAPI item =
			(FillPanelLibItemAPI)tableModel.getRowAPI(row);
		// getData must return a FillPanelLibraryItemADTManager or a ClassCastException is thrown;
		// this live object is what the clone restores.
		FillPanelLibraryItemADTManager originalForm = 
			(FillPanelLibraryItemADTManager) item.getData(); 
		// Create a clone of form object.
		FillPanelLibraryItemADTManager clone =
			(FillPanelLibraryItemADTManager) originalForm.cloneForm();
		AbstractDialog dialog = null;
		dialog = new AddFillPanelDialog(parent, getResources());
		((AddFillPanelDialog)dialog).connectToLibraryAPI(target);
		((View)dialog).connectToAPI(item);

		setErrorReporter(dialog);
		dialog.setVisible(true);		
		((View)dialog).disconnectToAPI();
		dialog.disconnectToLibraryAPI();
		// Here the snapshot is copied into the item's own data object rather than into a fresh
		// getData result.
		if(dialog.isCanceled()) {
			// Revert the changes to the object.
			originalForm.copyFrom(clone);
		}else {
			target.synchLibItems();
		}
	}
}
