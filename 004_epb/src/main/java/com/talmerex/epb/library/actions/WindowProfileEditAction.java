/*
 * Edits the window profile in the selected table row. actionPerformed copies manufacturer, product
 * id, U value and type from the item's form into AddWindowProfileDialog, with the type control
 * disabled. saveWindowProfile shows the dialog, parses U, passes manufacturer, product id and U to
 * editLibraryItem, and synchronises the library. On a validation or number error it reports the
 * error and shows the same dialog again through recursion, until the edit succeeds or the user
 * cancels.
 */
package com.talmerex.epb.library.actions;

import com.talmerex.epb.apis.library.WindowProfileLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.library.AddWindowProfileDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class WindowProfileEditAction extends LibraryActionBase implements ActionListener {

	/**
	 * model turns the table's selected row into the item's API. The constructor requires the
	 * table's model to be an ApplicationTableModel.
	 */
	private ApplicationTableModel model;
	private JTable table;

	public WindowProfileEditAction(JFrame parent, ResourceBundle resourceBundle, JTable table) {
		super(parent, resourceBundle);
		this.table = table;
		model = (ApplicationTableModel)table.getModel();
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		int rowSel = table.getSelectedRow();
		// A row index of -1, meaning nothing is selected, ends the action without opening a
		// dialog.
		if(rowSel < 0 | rowSel >= table.getRowCount()){
			return;
		}
		WindowProfileLibItemAPI windowProfileAPI = (WindowProfileLibItemAPI) model.getRowAPI(rowSel);
		Form freameForm = windowProfileAPI.getData();
		AddWindowProfileDialog dialog = new AddWindowProfileDialog(frame, getResourceBundle());
		// The type is shown but cannot be changed, and it is not passed to editLibraryItem.
		dialog.enableTypeInfo(false);
		dialog.setManifacturerInfo((String) freameForm.getElement("setManufacturer"));
		dialog.setProductIDInfo((String) freameForm.getElement("setProductid"));
		// The "set_U_f" element must be non-null because toString is called on it.
		dialog.setUInfo(freameForm.getElement("set_U_f").toString());
		dialog.setTypeInfo(freameForm.getElement("setType"));
		setStatusReporter2(dialog);
		// The dialog is registered as status reporter before saveWindowProfile first shows it.
		saveWindowProfile(dialog, windowProfileAPI);

	}

	private void saveWindowProfile(AddWindowProfileDialog windowProfileDialog, WindowProfileLibItemAPI windowProfileAPI){
		Double u;
		String manufacturer;
		String productid;

		//Show dialog (modal)
		windowProfileDialog.setVisible(true);	
		if(windowProfileDialog.isCanceled()){
			//Do nothing - a previous library item exist that we have not changed.
		}
		else{
			try {
				String uF = windowProfileDialog.getUInfo();
				u = new Double(normalizeDecimal(uF));	
				manufacturer = windowProfileDialog.getManifacturerInfo();
				productid = windowProfileDialog.getProductIDInfo();
				// Only manufacturer, product id and U reach the item. If U fails to parse,
				// NumberFormatException skips this call and the synchronisation.
				windowProfileAPI.editLibraryItem(manufacturer, productid, u);
				libraryAPI.synchLibItems();
			} catch (ConstraintFailedException e) {
				reportValidationError(e);
				// Retrying with the same dialog and API keeps the user's typed values for the next
				// attempt only if the dialog keeps them between showings.
				saveWindowProfile(windowProfileDialog, windowProfileAPI);
			} catch (NumberFormatException e){
				reportNumberFormatError(e);
				saveWindowProfile(windowProfileDialog, windowProfileAPI);
			}
		} 
	}
}
