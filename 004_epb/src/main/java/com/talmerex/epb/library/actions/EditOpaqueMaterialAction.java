package com.talmerex.epb.library.actions;

import com.talmerex.epb.apis.library.OpaqueMaterialLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.library.AddOpaqueMaterialDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

/**
 * Allows the editing of {@link OpaqueMaterial}'s in the library.
 *
 */
@SuppressWarnings("serial")
public class EditOpaqueMaterialAction extends LibraryActionBase implements ActionListener { 
	/**
	 * The table whose selected row picks the material to edit. Its model must be an ApplicationTableModel,
	 * because the constructor casts it.
	 */
	private JTable table;
	private ApplicationTableModel model;

	/**
	 * Constructs a new action
	 * @param frame the frame in which this action will be used.
	 * @param resourceBundle the resourcebundle which translates the text to the general language.
	 * @param table the table that gives us access to the selected item.
	 */
	public EditOpaqueMaterialAction (JFrame frame, ResourceBundle resourceBundle, JTable table) {
		super(frame, resourceBundle);
		this.table = table;
		model = (ApplicationTableModel)table.getModel();
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		int row = table.getSelectedRow();
		// A value of -1 means nothing is selected, and an index past the row count is ignored.
		// Either way the action ends here.
		if (row < 0 | row >= table.getRowCount()) {
			return;
		}
		
		OpaqueMaterialLibItemAPI api = (OpaqueMaterialLibItemAPI)model.getRowAPI(row);
		Form data = api.getData();

		AddOpaqueMaterialDialog addOpaqueMaterialDialog = new AddOpaqueMaterialDialog(frame, getResourceBundle());
		addOpaqueMaterialDialog.setManifacturerInfo((String) data.getElement("setManufacturer"));
		addOpaqueMaterialDialog.setProductIDInfo((String) data.getElement("setProductid"));
		// Lambda is not stored as text, so it is shown through toString. Only manufacturer,
		// product ID and lambda are seeded, matching the three values passed to editLibraryItem
		// below.
		addOpaqueMaterialDialog.setLambdaInfo(data.getElement("getLambda").toString());
		setStatusReporter2(addOpaqueMaterialDialog);
		
		editOpaqueMaterial(addOpaqueMaterialDialog, api);
	}
	
	/**
	 * Method which loops over it self in case of recoverable validation errors
	 * @param addOpaqueMaterialDialog the user input dialog
	 * @param api the api that links to the library.
	 */
	private void editOpaqueMaterial (AddOpaqueMaterialDialog addOpaqueMaterialDialog, OpaqueMaterialLibItemAPI api) {
		addOpaqueMaterialDialog.setVisible(true);

		if (addOpaqueMaterialDialog.isCanceled()) { // the user does not want to edit the OpaqueMaterial.
			return;
		}

		try {
			// Lambda is parsed before the edit call, so malformed text leaves the item unchanged
			// and reopens the dialog.
			Double lambda = new Double(normalizeDecimal(addOpaqueMaterialDialog.getLambdaInfo()));
			api.editLibraryItem(
					addOpaqueMaterialDialog.getManifacturerInfo(),
					addOpaqueMaterialDialog.getProductIDInfo(),
					lambda
					);
			libraryAPI.synchLibItems();
		} catch (ConstraintFailedException ce) {
			reportValidationError(ce);
			// Retries with the same dialog instance, one nested call per attempt, until a save
			// succeeds or the user cancels.
			editOpaqueMaterial(addOpaqueMaterialDialog, api);
		} catch (NumberFormatException nfe) {
			reportNumberFormatError(nfe);
			editOpaqueMaterial(addOpaqueMaterialDialog, api);
		}
	}
}
