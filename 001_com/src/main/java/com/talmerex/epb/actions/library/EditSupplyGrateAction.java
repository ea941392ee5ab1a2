/*
 * Opens an edit dialog for the supply grate selected in a table, picking the fixed-grate dialog or
 * the slot-grate dialog from the form's "type" element. The dialog is prefilled from the form's
 * elements and then shown. On confirm, the entered text is parsed into numbers and passed to the
 * API's edit method, and the library items are synchronized. A constraint or number-format failure
 * is reported, and the same dialog is shown again until the user confirms valid input or cancels.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.apis.library.SupplyGrateLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.GrateType;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.library.AddFixedSupplyGrateDialog;
import com.talmerex.epb.views.library.AddSlotSupplyGrateDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditSupplyGrateAction extends LibraryAction implements
		ActionListener {

	private ApplicationTableModel tableModel;
	private JTable tableView;

	public EditSupplyGrateAction(JFrame parent, ResourceBundle res,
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
		SupplyGrateLibItemAPI api = (SupplyGrateLibItemAPI) tableModel
				.getRowAPI(row);
		Form data = api.getData();

		// The type is compared by reference against the fixed grate constant; any other value,
		// including null, takes the slot-grate dialog.
		Object type = data.getElement("type");
		if (type == GrateType.FIXED_GRATE) {
			AddFixedSupplyGrateDialog dia = new AddFixedSupplyGrateDialog(
					parent, res);
			dia.setNameInfo((String) data.getElement("setName"));
			dia.setManifacturerInfo((String) data
					.getElement("setManufacturer"));
			dia.setProductIDInfo((String) data.getElement("setProductid"));
			dia.setControlableInfo((Boolean) data.getElement("setIsControlable"));
			dia.setUKnownInfo((Boolean) data.getElement("uknown"));
			// Numeric elements are turned into text with toString, so each of them must be
			// non-null when the dialog is prefilled.
			dia.set2PaInfo(data.getElement("rate2pa").toString());
			dia.set10PaInfo(data.getElement("rate10pa").toString());
			dia.setUInfo(data.getElement("u").toString());
			dia.setSurfaceInfo(data.getElement("surface").toString());
			// The dialog is registered as error reporter before the interaction starts, because
			// the catch blocks there report their failures through it.
			setErrorReporter(dia);
			startFixedGrateUserInteraction(dia, api);
		} else {
			AddSlotSupplyGrateDialog dia = new AddSlotSupplyGrateDialog(parent,
					res);
			dia.setNameInfo((String) data.getElement("setName"));
			dia.setManifacturerInfo((String) data
					.getElement("setManufacturer"));
			dia.setProductIDInfo((String) data.getElement("setProductid"));
			dia.setControlableInfo((Boolean) data.getElement("setIsControlable"));
			dia.setUKnownInfo((Boolean) data.getElement("uknown"));
			dia.setRate2PaInfo(data.getElement("rate2pa").toString());
			dia.setHeight2PaInfo(data.getElement("height2pa").toString());
			dia.setRate10PaInfo(data.getElement("rate10pa").toString());
			dia.setHeight10PaInfo(data.getElement("height10pa").toString());
			dia.setUInfo(data.getElement("u").toString());
			setErrorReporter(dia);
			startSlotGrateUserInteraction(dia, api);
		}
	}

	private void startFixedGrateUserInteraction(
			AddFixedSupplyGrateDialog dia, SupplyGrateLibItemAPI api) {
		dia.setVisible(true);
		if (dia.isCanceled())
			return;
		// All four values are parsed before the API is called, so a malformed number in any field
		// throws before the item is touched.
		try {
			Double rate2pa = new Double(cleanStringForDoubleFormat(dia
					.get2PaInfo()));
			Double rate10pa = new Double(cleanStringForDoubleFormat(dia
					.get10PaInfo()));
			Double uValue = new Double(cleanStringForDoubleFormat(dia.getUInfo()));
			Double surface = new Double(cleanStringForDoubleFormat(dia
					.getSurfaceInfo()));
			api.editFixedSupplyGrateLibraryItem(dia.getNameInfo(),
					dia.getManifacturerInfo(), dia.getProductIDInfo(),
					GrateType.FIXED_GRATE, rate2pa, rate10pa,
					dia.getControlableInfo(),dia.getUKnownInfo(),uValue, surface);
			target.synchLibItems();
		} catch (ConstraintFailedException e) {
			reportConstraintFailedException(e);
			// The same dialog instance is shown again, with its fields as the user left them, so
			// the entry can be corrected and resubmitted.
			startFixedGrateUserInteraction(dia, api);
		} catch (NumberFormatException e) {
			reportNumberFormatException(e);
			startFixedGrateUserInteraction(dia, api);
		}
	}
	
	private void startSlotGrateUserInteraction(AddSlotSupplyGrateDialog dia, SupplyGrateLibItemAPI api) {
		dia.setVisible(true);
		if (dia.isCanceled())
			return;
		try {
			// The slot values go straight to the Double constructor, without
			// cleanStringForDoubleFormat as in the fixed-grate path.
			Double rate2pa = new Double(dia.getRate2PaInfo());
			Double height2pa = new Double(dia.getHeight2PaInfo());
			Double rate10pa = new Double(dia.getRate10PaInfo());
			Double height10pa = new Double(dia.getHeight10PaInfo());
			Double uValue = new Double(dia.getUInfo());
			// The grate type sent to the API is always the line grate constant on this path,
			// whatever the stored type was.
			api.editSlotSupplyGrateLibraryItem(dia.getNameInfo(),
					dia.getManifacturerInfo(), dia.getProductIDInfo(),
					GrateType.LINE_GRATE, rate2pa, height2pa, rate10pa,height10pa,
					dia.getControlableInfo(),dia.getUKnownInfo(),uValue);
			target.synchLibItems();
		} catch (ConstraintFailedException e) {
			reportConstraintFailedException(e);
			startSlotGrateUserInteraction(dia, api);
		} catch (NumberFormatException e) {
			reportNumberFormatException(e);
			startSlotGrateUserInteraction(dia, api);
		}
	}

}
