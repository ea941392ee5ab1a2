/*
 * Lets the user create a heat gain system library item through AddHeatgainSystemDialog.
 * saveHeatgainSystem shows the dialog, parses the thermal efficiency and passes it with name,
 * manufacturer and product id to libraryAPI.addHeatgainSystemLibraryItem. On a validation or
 * number error it reports the error and calls itself, which shows the dialog again, until the save
 * succeeds or the user cancels.
 */
package com.talmerex.epb.library.actions;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.views.library.AddHeatgainSystemDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;

public class AddHeatgainSystemAction extends LibraryActionBase implements ActionListener {

	public AddHeatgainSystemAction(JFrame parent, ResourceBundle resourceBundle) {
		super(parent, resourceBundle);

	}


	public void actionPerformed(ActionEvent e) {
		//Create a new heatgain system
		AddHeatgainSystemDialog addDialog = new AddHeatgainSystemDialog(frame, getResourceBundle());
		setStatusReporter2(addDialog);
		saveHeatgainSystem(addDialog);
	}

	/**
	 * Save heatgain system.
	 * 
	 * @param addDialog the add dialog
	 */
	private void saveHeatgainSystem(AddHeatgainSystemDialog addDialog){
		//Declare variables
		Double thermalEff;
		String name;
		String manufacturer;
		String productid;

		//Show dialog (modal)
		addDialog.setVisible(true);	
		// A cancelled dialog adds nothing.
		if(addDialog.isCanceled()){
		}
		else{
			try {
				String thermalEffStr = addDialog.getThermalEffInfo();
				// The efficiency is parsed before the text fields are read. Unparseable text
				// throws NumberFormatException here, so the add call is skipped.
				thermalEff = new Double(normalizeDecimal(thermalEffStr));
				name = addDialog.getNameInfo();
				manufacturer = addDialog.getManifacturerInfo();
				productid = addDialog.getProductIDInfo();
				libraryAPI.addHeatgainSystemLibraryItem(name, manufacturer, productid, thermalEff);
			} catch (ConstraintFailedException e) {
				reportValidationError(e);
				// The same dialog instance is shown again.
				saveHeatgainSystem(addDialog);
			} catch (NumberFormatException e){
				reportNumberFormatError(e);
				saveHeatgainSystem(addDialog);
			}
		} 
	}
}
