/*
 * Edits the curtain wall item in the selected table row in place and restores it on cancel. The
 * item's form is cloned before the dialog is bound to the item. Once setVisible returns, the
 * dialog is unbound. The clone is then copied back on cancel, or the library target is
 * resynchronized otherwise.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.apis.library.CurtainWallLibItemAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.library.facadeopenings.AddCurtainWalDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditCurtainWallLibItemAction 
	extends LibraryAction implements ActionListener{

	private JTable tableView; 
	private ApplicationTableModel tableModel;

	public EditCurtainWallLibItemAction(JFrame parent, 
			ResourceBundle res,
			JTable tableView) {
		super(parent,res);
		this.tableView = tableView;
		tableModel = (ApplicationTableModel)tableView.getModel();
	}


	public void actionPerformed(ActionEvent evt) {		
		int row = tableView.getSelectedRow();
		if(row < 0 | row >=tableView.getRowCount())return;
		CurtainWallLibItemAPI item =
			(CurtainWallLibItemAPI)tableModel.getRowAPI(row);		
		// Create a clone of form object.
		Form originalForm = item.getData().cloneForm();		
		AddCurtainWalDialog dialog = new AddCurtainWalDialog(parent,res);
		dialog.connectToAPI(item);
		dialog.setVisible(true);
		dialog.disconnectToAPI();
		dialog.disconnectToLibraryAPI();
		if(dialog.isCanceled())	{	
			// Revert the changes to the object.
			item.getData().copyFrom(originalForm);
		}else {
			this.target.synchLibItems();
		}
		// The snapshot is destructed in both outcomes, after any copy back from it is done.
		originalForm.destruct();
	}
}
