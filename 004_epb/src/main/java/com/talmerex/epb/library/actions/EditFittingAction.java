package com.talmerex.epb.library.actions;

import com.talmerex.epb.apis.library.FittingLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.library.AddFittingDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

/**
 * Allows the editing of an existing Fitting.
 *
 */
@SuppressWarnings ("serial")
public class EditFittingAction extends LibraryActionBase implements ActionListener {

	// The table whose selected row picks the fitting to edit. Its model must be an ApplicationTableModel,
	// because the constructor casts it.
	private JTable table;
	private ApplicationTableModel model;

	/**
	 * Constructs a new action.
	 * @param frame the parent frame in which the result of the action will be presented.
	 * @param resourceBundle the language bundle that will be used in the interface.
	 * @param table the table that gives us access to the selected item.
	 */
	public EditFittingAction (JFrame frame, ResourceBundle resourceBundle, JTable table) {
		super(frame, resourceBundle);
		this.table = table;
		model = (ApplicationTableModel)table.getModel();
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		int row = table.getSelectedRow();
		// A value of -1 means no selection, and an index past the row count is ignored. In both
		// cases nothing is opened.
		if (row < 0 | row >= table.getRowCount()) {
			return;
		}

		FittingLibItemAPI api = (FittingLibItemAPI)model.getRowAPI(row);
		Form data = api.getData();

		AddFittingDialog addFittingDialog = new AddFittingDialog(frame, getResourceBundle());
		addFittingDialog.setManifacturerInfo((String)data.getElement("setManufacturer"));
		addFittingDialog.setProductIDInfo((String)data.getElement("setProductid"));
		addFittingDialog.setNameInfo((String)data.getElement("setName"));
		// The optional numeric elements are checked for null before toString, and an absent one
		// leaves its field unset. The two Boolean flags are passed through without a check.
		if (data.getElement("set_N5_k") != null)
				addFittingDialog.setN5kInfo(data.getElement("set_N5_k").toString());
		if (data.getElement("set_N4_k") != null)
				addFittingDialog.setN4kInfo(data.getElement("set_N4_k").toString());
		if (data.getElement("set_N2_k") != null)
				addFittingDialog.setN2kInfo(data.getElement("set_N2_k").toString());
		if (data.getElement("set_P_fitting_k") != null)
				addFittingDialog.setPowerInfo(data.getElement("set_P_fitting_k").toString());
		addFittingDialog.setCustomIlluminationInfo((Boolean)data.getElement("setLightStrengthCustomizable"));
		if (data.getElement("set_n_j") != null)
				addFittingDialog.setNoOfLampsInfo(data.getElement("set_n_j").toString());
		if (data.getElement("set_PHI_m") != null)
				addFittingDialog.setIlluminationInfo(data.getElement("set_PHI_m").toString());
		addFittingDialog.setFluxKnownInfo((Boolean)data.getElement("setIsFluxKnown"));
		setStatusReporter2(addFittingDialog);
		
		editFitting(addFittingDialog, api);
	}
	
	/**
	 * Method which loops over it self in case of recoverable validation errors
	 * @param addFittingDialog the parameter input dialog.
	 * @param api the api that links to the library.
	 */
	private void editFitting (AddFittingDialog addFittingDialog, FittingLibItemAPI api) {
		addFittingDialog.setVisible(true);

		if (addFittingDialog.isCanceled()) { // the user does not want to edit the Fitting.
			return;
		}

		try {
			// Power is parsed on every save, so malformed power text always sends the user back to
			// the dialog.
			Double power = new Double(normalizeDecimal(addFittingDialog.getPowerInfo()));
			Boolean customIllumination = new Boolean(addFittingDialog.getCustomIllumination());
			Boolean fluxKnown = new Boolean(addFittingDialog.getFluxKnown());
			Double n5k = null;
			Double n4k = null;
			Double n2k = null;
			Integer noOfLamps = null;
			Double illumination = null;
			// The flux values are read only when the flux is known. Otherwise they reach the API
			// as null, whatever their fields contain.
			if (fluxKnown) {
				n5k = new Double(normalizeDecimal(addFittingDialog.getN5kInfo()));
				n4k = new Double(normalizeDecimal(addFittingDialog.getN4kInfo()));
				n2k = new Double(normalizeDecimal(addFittingDialog.getN2kInfo()));
				// The lamp count is parsed as an integer without normalizeDecimal, so text with a
				// decimal part fails and reopens the dialog.
				noOfLamps = new Integer(addFittingDialog.getNoOfLampsInfo());
				illumination = new Double(normalizeDecimal(addFittingDialog.getIlluminationInfo()));
			}
			api.editFittingLibraryItem(
					addFittingDialog.getNameInfo(),
					addFittingDialog.getManifacturerInfo(),
					addFittingDialog.getProductIDInfo(),
					n5k,
					n4k,
					n2k,
					power,
					customIllumination,
					noOfLamps,
					illumination,
					fluxKnown);
			libraryAPI.synchLibItems();
		} catch (ConstraintFailedException ce) {
			reportValidationError(ce);
			// Retries with the same dialog instance, one nested call per attempt, until a save
			// succeeds or the user cancels.
			editFitting(addFittingDialog, api);
		} catch (NumberFormatException nfe) {
			reportNumberFormatError(nfe);
			editFitting(addFittingDialog, api);
		}
	}
}
