/*
 * Edits the transmission opening selected in a table. The dialog is prefilled from the item's form
 * and shown; on confirm the two rates are parsed and sent, with the text fields and the fixed
 * flag, to the API, after which the library items are synchronized. Constraint and number-format
 * failures are reported, and the same dialog is shown again until the input is accepted or the
 * user cancels.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.apis.library.TransmissionOpeningLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.library.AddTransmissionOpeningDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditTransmissionOpeningAction extends LibraryAction implements
		ActionListener {

	private ApplicationTableModel tableModel;
	private JTable tableView;

	public EditTransmissionOpeningAction(JFrame parent, ResourceBundle res,
			JTable tableView) {
		super(parent, res);
		this.tableView = tableView;
		this.tableModel = (ApplicationTableModel) tableView.getModel();
	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		int row = tableView.getSelectedRow();
		if (row < 0 | row >= tableView.getRowCount())
			return;
		TransmissionOpeningLibItemAPI api = (TransmissionOpeningLibItemAPI) tableModel
				.getRowAPI(row);
		Form data = api.getData();
		
		
		
		AddTransmissionOpeningDialog dia = new AddTransmissionOpeningDialog(parent,
				getResources());
		
		dia.setManifacturerInfo((String)data.getElement("setManufacturer"));
		dia.setProductIDInfo((String)data.getElement("setProductid"));
		dia.setNameInfo((String)data.getElement("setName"));
		dia.set2PaInfo(data.getElement("rate2pa").toString());
		dia.set10PaInfo(data.getElement("rate10pa").toString());
		// The stored "setIsFixed" flag fills the dialog's controllable field, and the same field
		// is read back as the fixed flag when saving.
		dia.setControlableInfo((Boolean)data.getElement("setIsFixed"));
		setErrorReporter(dia);
		startUserInteraction(dia, api);

	}
	
	private void startUserInteraction(AddTransmissionOpeningDialog dia, TransmissionOpeningLibItemAPI api) {
		dia.setVisible(true);
		if (dia.isCanceled())
			return;
		try {
			// Both rates are parsed before the edit call, so a malformed entry reports an error
			// without touching the item.
			Double rate2pa = new Double(cleanStringForDoubleFormat(dia.get2PaInfo()));
			Double rate10pa = new Double(cleanStringForDoubleFormat(dia.get10PaInfo()));
			Boolean fixed=dia.getControlableInfo();
			api.editTransmissionOpeningLibraryItem(dia.getNameInfo(),
					dia.getManifacturerInfo(),
					dia.getProductIDInfo(), rate2pa, rate10pa,fixed);
			// Synchronization runs only after the edit call returned without a constraint failure.
			target.synchLibItems();
		} catch (ConstraintFailedException e) {
			reportConstraintFailedException(e);
			startUserInteraction(dia, api);
		} catch (NumberFormatException e) {
			reportNumberFormatException(e);
			startUserInteraction(dia, api);
		}
	}

}
