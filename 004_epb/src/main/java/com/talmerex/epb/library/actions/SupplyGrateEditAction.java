/*
 * Edits the supply grate in the selected table row. Depending on the stored grate type, the values
 * are copied into a fixed-grate or a slot-grate dialog. The matching save method then shows the
 * dialog, parses the numeric fields and calls the typed edit method on the item API, then
 * synchronises the library. On a validation or number error the save method reports it and calls
 * itself, showing the same dialog again, until the edit succeeds or the user cancels.
 */
package com.talmerex.epb.library.actions;

import com.talmerex.epb.apis.library.SupplyGrateLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.options.GrateType;
import com.talmerex.epb.views.library.AddFixedSupplyGrateDialog;
import com.talmerex.epb.views.library.AddSlotSupplyGrateDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class SupplyGrateEditAction extends LibraryActionBase implements ActionListener {
	/**
	 * table supplies the selected row index, and model maps it to the grate's library item API.
	 */
	private JTable table;
	private ApplicationTableModel model;

	/**
	 * Instantiates a new supply grate edit action.
	 * 
	 * @param parent the parent
	 * @param resourceBundle the resource bundle
	 * @param table the table
	 */
	public SupplyGrateEditAction(JFrame parent, ResourceBundle resourceBundle, JTable table) {
		super(parent, resourceBundle);
		this.table = table;
		model = (ApplicationTableModel)table.getModel();
	}

	public void actionPerformed(ActionEvent e) {
		//Check if table position is outside range
		int rowSel = table.getSelectedRow();
		if(rowSel < 0 | rowSel >= table.getRowCount()){
			return;
		}
		SupplyGrateLibItemAPI supplyGrateAPI = (SupplyGrateLibItemAPI) model.getRowAPI(rowSel);
		Form grateForm = supplyGrateAPI.getData();
		// Only FIXED_GRATE selects the fixed dialog. Any other value of "type", null included,
		// goes to the slot dialog and is saved as LINE_GRATE.
		if(grateForm.getElement("type") == GrateType.FIXED_GRATE){
			AddFixedSupplyGrateDialog dialog = new AddFixedSupplyGrateDialog(frame, resourceBundle);
			dialog.setNameInfo((String) grateForm.getElement("setName"));
			dialog.setManifacturerInfo((String) grateForm.getElement("setManufacturer"));
			dialog.setProductIDInfo((String) grateForm.getElement("setProductid"));
			dialog.setControlableInfo((Boolean) grateForm.getElement("setIsControlable"));
			dialog.setUKnownInfo((Boolean)grateForm.getElement("uknown"));
			// toString is called on each numeric element, so rate2pa, rate10pa, u and surface must
			// be non-null in the form. The casts above also require the name fields to be Strings
			// and the two flags to be Booleans.
			dialog.set2PaInfo(grateForm.getElement("rate2pa").toString());
			dialog.set10PaInfo(grateForm.getElement("rate10pa").toString());
			dialog.setUInfo(grateForm.getElement("u").toString());
			dialog.setSurfaceInfo(grateForm.getElement("surface").toString());


			// The dialog is registered as status reporter before saveFixedSupplyGrate shows it.
			setStatusReporter2(dialog);
			saveFixedSupplyGrate(dialog, supplyGrateAPI);

		} 
		else {
			// A slot grate has heights at 2 Pa and 10 Pa instead of a surface.
			AddSlotSupplyGrateDialog dialog = new AddSlotSupplyGrateDialog(frame, resourceBundle);
			dialog.setNameInfo((String) grateForm.getElement("setName"));
			dialog.setManifacturerInfo((String) grateForm.getElement("setManufacturer"));
			dialog.setProductIDInfo((String) grateForm.getElement("setProductid"));
			dialog.setControlableInfo((Boolean) grateForm.getElement("setIsControlable"));
			dialog.setUKnownInfo((Boolean) grateForm.getElement("uknown"));
			// As in the fixed branch, rate2pa, height2pa, rate10pa, height10pa and u must all be
			// non-null here.
			dialog.setRate2PaInfo(grateForm.getElement("rate2pa").toString());
			dialog.setHeight2PaInfo(grateForm.getElement("height2pa").toString());
			dialog.setRate10PaInfo(grateForm.getElement("rate10pa").toString());
			dialog.setHeight10PaInfo(grateForm.getElement("height10pa").toString());
			dialog.setUInfo(grateForm.getElement("u").toString());
			setStatusReporter2(dialog);
			saveSlotSupplyGrate(dialog, supplyGrateAPI);

		}
	}


	/**
	 * Save fixed supply grate.
	 * 
	 * @param dialog the dialog
	 * @param supplyGrateAPI the supply grate api
	 */
	private void saveFixedSupplyGrate(AddFixedSupplyGrateDialog dialog, SupplyGrateLibItemAPI supplyGrateAPI){
		// The dialog is not bound to the item, so nothing changes until the edit call below
		// succeeds.
		dialog.setVisible(true);
		if(dialog.isCanceled()){

		} else {
			try {
				// The fields are parsed in order, and the first unparseable one throws
				// NumberFormatException. For example, if rate2Pa and rate10Pa parse but u does
				// not, the edit is skipped and the dialog is shown again.
				Double rate2Pa = new Double(normalizeDecimal(dialog.get2PaInfo()));	
				Double rate10Pa = new Double(normalizeDecimal(dialog.get10PaInfo()));
				Double u = new Double(normalizeDecimal(dialog.getUInfo()));
				Double surface = new Double(normalizeDecimal(dialog.getSurfaceInfo()));
				// The grate type is fixed to FIXED_GRATE here, not read from the dialog.
				supplyGrateAPI.editFixedSupplyGrateLibraryItem(dialog.getNameInfo(), dialog.getManifacturerInfo(), 
						dialog.getProductIDInfo(), GrateType.FIXED_GRATE, 
						rate2Pa, rate10Pa, dialog.getControlableInfo(), dialog.getUKnownInfo(), u, surface);	
				// The library is synchronised only when the edit did not throw.
				libraryAPI.synchLibItems();
			} catch (ConstraintFailedException e) {
				reportValidationError(e);
				// The same dialog and API are reused, so the retry edits the same item.
				saveFixedSupplyGrate(dialog, supplyGrateAPI);
			} catch (NumberFormatException e){
				reportNumberFormatError(e);
				saveFixedSupplyGrate(dialog, supplyGrateAPI);
			}
		}
	}

	/**
	 * Save slot supply grate.
	 * 
	 * @param dialog the dialog
	 * @param supplyGrateAPI the supply grate api
	 */
	private void saveSlotSupplyGrate(AddSlotSupplyGrateDialog dialog, SupplyGrateLibItemAPI supplyGrateAPI){
		dialog.setVisible(true);
		if(dialog.isCanceled()){
		} else {
			try{
				// Five values are parsed before any edit, so a single bad field leaves the item
				// unchanged.
				Double rate2Pa = new Double(normalizeDecimal(dialog.getRate2PaInfo()));
				Double height2Pa = new Double(normalizeDecimal(dialog.getHeight2PaInfo()));
				Double rate10Pa = new Double(normalizeDecimal(dialog.getRate10PaInfo()));
				Double height10Pa = new Double(normalizeDecimal(dialog.getHeight10PaInfo()));
				Double u = new Double(normalizeDecimal(dialog.getUInfo()));
				// The type is always saved as LINE_GRATE on this path.
				supplyGrateAPI.editSlotSupplyGrateLibraryItem(dialog.getNameInfo(), dialog.getManifacturerInfo(), 
						dialog.getProductIDInfo(), GrateType.LINE_GRATE, 
						rate2Pa, height2Pa, rate10Pa, 
						height10Pa, dialog.getControlableInfo(), dialog.getUKnownInfo(), u);
				libraryAPI.synchLibItems();
			} catch (ConstraintFailedException e) {
				reportValidationError(e);
				saveSlotSupplyGrate(dialog, supplyGrateAPI);
			}catch (NumberFormatException e){
				reportNumberFormatError(e);
				saveSlotSupplyGrate(dialog, supplyGrateAPI);
			}
		}
	}
}
