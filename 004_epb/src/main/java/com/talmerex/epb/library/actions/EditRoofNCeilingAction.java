/*
 * Edits the roof or ceiling item in the selected table row with a dialog chosen by the item. An
 * item with setEquivalence satisfied gets the equivalence dialog; otherwise the roof or ceiling
 * dialog is picked by its setType. The dialog edits the live item, so a clone is taken first.
 * Cancel copies the clone back, while OK synchronises the library items.
 */
package com.talmerex.epb.library.actions;

import com.talmerex.epb.adtmanagers.library.RoofNCeilingLibItemADTManager;
import com.talmerex.epb.apis.library.RoofNCeilingLibItemAPI;
import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.options.RoofNCeilingTypeOption;
import com.talmerex.epb.views.application.View;
import com.talmerex.epb.views.library.AddCeilingDialog;
import com.talmerex.epb.views.library.AddRoofDialog;
import com.talmerex.epb.views.library.AddRoofEqDialog;
import com.talmerex.epb.views.library.AddRoofNCeilingDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditRoofNCeilingAction extends LibraryActionBase implements ActionListener {

	private ApplicationTableModel tableModel;
	private JTable table;

	public EditRoofNCeilingAction(JFrame frame, ResourceBundle resourceBundle, JTable table) {
		super(frame, resourceBundle);
		this.table = table;
		tableModel = (ApplicationTableModel) table.getModel();

	}

	public void actionPerformed(ActionEvent e) {
		int row = table.getSelectedRow();
		// Nothing is done when no row is selected (-1) or the index is past the last row.
		if (row < 0 | row >= table.getRowCount())
			return;

		RoofNCeilingLibItemAPI api = (RoofNCeilingLibItemAPI) tableModel.getRowAPI(row);
		RoofNCeilingLibItemADTManager roofNCeilingLibItem = (RoofNCeilingLibItemADTManager) api.getData();
		// Clone the lib item first to save original values
		RoofNCeilingLibItemADTManager originalClone = (RoofNCeilingLibItemADTManager) roofNCeilingLibItem.cloneForm();

		AbstractDialog dialog = null;
		
		//If item is an equivalent item
		if (roofNCeilingLibItem.hasPropertySatisfied("setEquivalence")) {
			// Type input is switched off for an equivalent item, and this dialog is not connected
			// to the library API.
			dialog = new AddRoofEqDialog(frame, getResourceBundle());
			((AddRoofEqDialog)dialog).enableTypeInput(false);
		}
		else {

			Object type = api.getData().getElement("setType");

			// Only the ROOF and CEILING types get a dialog here, and only those dialogs receive
			// the library API.
			if (type == RoofNCeilingTypeOption.ROOF) {
				dialog = new AddRoofDialog(frame, getResourceBundle());
			} else if (type == RoofNCeilingTypeOption.CEILING) {
				dialog = new AddCeilingDialog(frame, getResourceBundle());
			} 
			if(dialog != null){
				((AddRoofNCeilingDialog)dialog).connectToLibraryAPI(libraryAPI);
				
			}
		}
		((View)dialog).connectToAPI(api);
		setStatusReporter2(dialog);
		dialog.setVisible(true);
		((View)dialog).disconnectToAPI();
		// Both connections are dropped before the cancel handling, so restoring values happens
		// with no dialog bound.
		dialog.disconnectToLibraryAPI();
		if (dialog.isCanceled()) {
			 // Restores the values saved in the clone before the dialog opened, undoing the
			 // dialog's edits.
			 roofNCeilingLibItem.copyFrom(originalClone);
		}
		// Dialog is not canceled, so propagate the changes
		else {
			// Synchronisation runs only on OK.
			libraryAPI.synchLibItems();
		}

	}

}
