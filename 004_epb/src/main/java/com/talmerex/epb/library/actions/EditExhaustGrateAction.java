package com.talmerex.epb.library.actions;

import com.talmerex.epb.apis.library.ExhaustGrateLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.views.library.AddExhaustGrateDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

/**
 * Allows the editing of an existing ExhaustGrate.
 *
 */
@SuppressWarnings ("serial")
public class EditExhaustGrateAction extends LibraryActionBase implements ActionListener {

	// The table whose selected row picks the grate to edit. Its model must be an ApiTableModel,
	// because the constructor casts it.
	private JTable table;
	private ApiTableModel model;

	/**
	 * Constructs a new action.
	 * @param frame the parent frame in which the result of the action will be presented.
	 * @param resourceBundle the language bundle that will be used in the interface.
	 * @param table the table that gives us access to the selected item.
	 */
	public EditExhaustGrateAction (JFrame frame, ResourceBundle resourceBundle, JTable table) {
		super(frame, resourceBundle);
		this.table = table;
		model = (ApiTableModel)table.getModel();
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		// getSelectedRow returns -1 when nothing is selected, and the upper bound rejects an index
		// past the current row count. In either case the action does nothing.
		int row = table.getSelectedRow();
		if (row < 0 | row >= table.getRowCount()) {
			return;
		}

		ExhaustGrateLibItemAPI api = (ExhaustGrateLibItemAPI) model.getApi(row);
		Form data = api.getData();

		AddExhaustGrateDialog addExhaustGrateDialog = new AddExhaustGrateDialog(frame, getResourceBundle());
		// The dialog is seeded from the item's form. The two rate elements are not text, so they
		// are shown through toString.
		addExhaustGrateDialog.setManifacturerInfo((String)data.getElement("setManufacturer"));
		addExhaustGrateDialog.setProductIDInfo((String)data.getElement("setProductid"));
		addExhaustGrateDialog.setNameInfo((String)data.getElement("setName"));
		addExhaustGrateDialog.set2PaInfo(data.getElement("rate2pa").toString());
		addExhaustGrateDialog.set10PaInfo(data.getElement("rate10pa").toString());
		addExhaustGrateDialog.setControlableInfo((Boolean)data.getElement("setIsControlable"));
		setStatusReporter2(addExhaustGrateDialog);
		
		editExhaustGrate(addExhaustGrateDialog, api);
	}
	
	/**
	 * Method which loops over it self in case of recoverable validation errors
	 * @param addExhaustGrateDialog the parameter input dialog.
	 * @param api the api that links to the library.
	 */
	private void editExhaustGrate (AddExhaustGrateDialog addExhaustGrateDialog, ExhaustGrateLibItemAPI api) {
		addExhaustGrateDialog.setVisible(true);

		if (addExhaustGrateDialog.isCanceled()) { // the user does not want to edit the ExhaustGrate.
			return;
		}

		try {
			// Both rates are parsed before the API call, so malformed text leaves the item
			// unchanged.
			Double rate2pa = new Double(normalizeDecimal(addExhaustGrateDialog.get2PaInfo()));
			Double rate10pa = new Double(normalizeDecimal(addExhaustGrateDialog.get10PaInfo()));
			Boolean iscontrolable = addExhaustGrateDialog.getControlableInfo();
			api.editExhaustGrateLibraryItem(
					addExhaustGrateDialog.getNameInfo(),
					addExhaustGrateDialog.getManifacturerInfo(),
					addExhaustGrateDialog.getProductIDInfo(),
					rate2pa,
					rate10pa,
					iscontrolable);
			libraryAPI.synchLibItems();
		} catch (ConstraintFailedException ce) {
			reportValidationError(ce);
			// Retries by showing the same dialog instance again, one nested call per attempt. This
			// ends only on a successful save or a cancel.
			editExhaustGrate(addExhaustGrateDialog, api);
		} catch (NumberFormatException nfe) {
			reportNumberFormatError(nfe);
			editExhaustGrate(addExhaustGrateDialog, api);
		}
	}
}
