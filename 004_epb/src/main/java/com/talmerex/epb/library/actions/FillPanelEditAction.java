/*
 * Edits the fill panel in the selected table row in place through AddFillPanelDialog. A clone of
 * the item's form is taken before the dialog opens. On cancel the item is restored from that
 * clone, and on confirm the library is synchronised.
 */
package com.talmerex.epb.library.actions;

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

public class FillPanelEditAction extends LibraryActionBase implements ActionListener {
	/**
	 * The table gives the selected row, and model maps that row to its library item API.
	 */
	private JTable table;
	private ApplicationTableModel model;

	/**
	 * Instantiates a new fill panel edit action.
	 * 
	 * @param parent the parent
	 * @param resourceBundle the resource bundle
	 * @param table the table
	 */
	public FillPanelEditAction(JFrame parent, ResourceBundle resourceBundle, JTable table) {
		super(parent, resourceBundle);
		this.table = table;
		// The table's model must be an ApplicationTableModel, otherwise the constructor throws
		// ClassCastException.
		model = (ApplicationTableModel)table.getModel();
	}

	
	public void actionPerformed(ActionEvent e) {
		int rowSel = table.getSelectedRow();
		// getSelectedRow returns -1 when no row is selected, so the action then does nothing.
		if(rowSel < 0 | rowSel >= table.getRowCount()){
			return;
		}
		FillPanelLibItemAPI fillApi = (FillPanelLibItemAPI)model.getRowAPI(rowSel);
		FillPanelLibraryItemADTManager lItem = (FillPanelLibraryItemADTManager)fillApi.getData();
		// Snapshot taken before the dialog binds to the item, because the dialog writes to the
		// item directly.
		FillPanelLibraryItemADTManager oldCopy = (FillPanelLibraryItemADTManager)lItem.cloneForm();		

		//Initiate fill panel dialog
		AbstractDialog value = null;
		value = new AddFillPanelDialog(frame, getResourceBundle());
		((AddFillPanelDialog)value).connectToLibraryAPI(libraryAPI);
		((View)value).connectToAPI(fillApi);
		setStatusReporter2(value);
		value.setVisible(true);
		((View)value).disconnectToAPI();
		value.disconnectToLibraryAPI();
		if(value.isCanceled()){
			// Copying back the snapshot undoes any changes the dialog made while it was open.
			lItem.copyFrom(oldCopy);
		}
		else{
			libraryAPI.synchLibItems();
		}
		
	}

}
