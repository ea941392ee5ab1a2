/*
 * Edits the heat generator in the selected table row. actionPerformed copies the item's form
 * elements, looked up by string keys, into a new AddHeatGeneratorDialog. saveHeatGenerator then
 * shows the dialog and picks one of three editHeatGeneratorLibItem calls by generator type, and
 * after a successful edit synchronises the library. On a validation or number error it reports the
 * error and calls itself, showing the same dialog again with the same API, until the user cancels
 * or the edit succeeds. Unlike the other edit actions here, the dialog is not bound to the item,
 * so the item changes only through the edit call.
 */
package com.talmerex.epb.library.actions;

import com.talmerex.epb.apis.library.HeatGeneratorLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.views.library.AddHeatGeneratorDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class HeatGeneratorEditAction extends LibraryActionBase implements ActionListener {
	private JTable table;
	private ApplicationTableModel model;

	/**
	 * Instantiates a new heat generator edit action.
	 * 
	 * @param parent the parent
	 * @param resourceBundle the resource bundle
	 * @param table the table
	 */
	public HeatGeneratorEditAction(JFrame parent, ResourceBundle resourceBundle, JTable table) {
		super(parent, resourceBundle);
		this.table = table;
		model = (ApplicationTableModel)table.getModel();
	}


	/**
	 * Rows outside the table, including -1 for no selection, are ignored.
	 */
	public void actionPerformed(ActionEvent e) {
		int rowSel = table.getSelectedRow();
		if(rowSel < 0 | rowSel >= table.getRowCount()){
			return;
		}
		HeatGeneratorLibItemAPI heatGeneratorAPI = (HeatGeneratorLibItemAPI) model.getRowAPI(rowSel);
		Form hGenForm = heatGeneratorAPI.getData();
		AddHeatGeneratorDialog dialog = new AddHeatGeneratorDialog(frame, getResourceBundle());
		// The name, manufacturer and product id elements are cast to String, and type and fuel are
		// passed as stored.
		dialog.setManifacturerInfo((String) hGenForm.getElement("setManufacturer"));
		dialog.setProductIDInfo((String) hGenForm.getElement("setProductid"));
		dialog.setNameInfo((String) hGenForm.getElement("setName"));
		dialog.setTypeInfo(hGenForm.getElement("type"));
		dialog.setFuelInfo(hGenForm.getElement("fuel"));
		// Part-load efficiency and temperature are optional. A null element leaves that dialog
		// field untouched instead of calling toString on null.
		if(hGenForm.getElement("setPartLoadEfficiency") != null)
			dialog.setTestEff(hGenForm.getElement("setPartLoadEfficiency").toString());
		if(hGenForm.getElement("setPartLoadTemperature") != null)
			dialog.setTemperatureInfo(hGenForm.getElement("setPartLoadTemperature").toString());

		setStatusReporter2(dialog);

		// The dialog is shown inside saveHeatGenerator, not here.
		saveHeatGenerator(dialog, heatGeneratorAPI);

	}

	/**
	 * Save heat generator.
	 * 
	 * @param manipulateExistingLibraryDialog the manipulate existing library dialog
	 * @param heatGeneratorAPI the heat generator api
	 */
	private void saveHeatGenerator(AddHeatGeneratorDialog manipulateExistingLibraryDialog,
			HeatGeneratorLibItemAPI heatGeneratorAPI) {
		Double testEff;
		Double testTemp;
		String name;
		String manufacturer;
		String productid;
		HeatGeneratorOption type;

		//Show dialog (modal)
		manipulateExistingLibraryDialog.setVisible(true);	
		// On cancel the item is left as it was, because nothing has been written to it yet.
		if(manipulateExistingLibraryDialog.isCanceled()){
			//Do nothing - a previous library item exist that we have not changed.
		}
		else{
			try {
				// For an electric generator the efficiency field is ignored and fixed at 1.0. Fuel
				// is passed as null, and the six-argument edit call takes no temperature.
				if(manipulateExistingLibraryDialog.getTypeInfo() == HeatGeneratorOption.ELECTRIC){
					name = manipulateExistingLibraryDialog.getNameInfo();
					manufacturer = manipulateExistingLibraryDialog.getManifacturerInfo();
					productid = manipulateExistingLibraryDialog.getProductIDInfo();
					type = manipulateExistingLibraryDialog.getTypeInfo();
					testEff = new Double(1.0);			
					heatGeneratorAPI.editHeatGeneratorLibItem(name, manufacturer, productid, type, null, testEff);
				}
				else if(manipulateExistingLibraryDialog.getTypeInfo() == HeatGeneratorOption.NON_CONDENSING | 
						manipulateExistingLibraryDialog.getTypeInfo() == HeatGeneratorOption.AIRHEATING){
					// Non-condensing and air-heating generators take a parsed efficiency and the
					// chosen fuel, but no temperature. For example, a type of NON_CONDENSING with
					// efficiency text "0.9" passes 0.9 and the fuel to the six-argument call.
					name = manipulateExistingLibraryDialog.getNameInfo();
					manufacturer = manipulateExistingLibraryDialog.getManifacturerInfo();
					productid = manipulateExistingLibraryDialog.getProductIDInfo();
					type = manipulateExistingLibraryDialog.getTypeInfo();
					String testEffStr = manipulateExistingLibraryDialog.getTestEffInfo();
					testEff = new Double(normalizeDecimal(testEffStr));			
					heatGeneratorAPI.editHeatGeneratorLibItem(name, manufacturer, productid, type, manipulateExistingLibraryDialog.getFuelInfo(), testEff);
				}
				else{
					// Every other type also needs a part-load temperature and uses the
					// seven-argument edit call. Either field failing to parse throws
					// NumberFormatException before the edit.
					name = manipulateExistingLibraryDialog.getNameInfo();
					manufacturer = manipulateExistingLibraryDialog.getManifacturerInfo();
					productid = manipulateExistingLibraryDialog.getProductIDInfo();
					type = manipulateExistingLibraryDialog.getTypeInfo();
					String testEffStr = manipulateExistingLibraryDialog.getTestEffInfo();
					testEff = new Double(normalizeDecimal(testEffStr));			
					String testTempStr = manipulateExistingLibraryDialog.getTemperatureInfo();
					testTemp = new Double(normalizeDecimal(testTempStr));			
					heatGeneratorAPI.editHeatGeneratorLibItem(name, manufacturer, productid, type, manipulateExistingLibraryDialog.getFuelInfo(), testEff, testTemp);
				}
				//Synch items.
				libraryAPI.synchLibItems();

			} catch (ConstraintFailedException e) {
				// Any exception skips synchLibItems, so the library is synchronised only after a
				// successful edit.
				reportValidationError(e);
				saveHeatGenerator(manipulateExistingLibraryDialog, heatGeneratorAPI);
			} catch (NumberFormatException e){
				reportNumberFormatError(e);
				saveHeatGenerator(manipulateExistingLibraryDialog, heatGeneratorAPI);
			}
		}
	}		

}
