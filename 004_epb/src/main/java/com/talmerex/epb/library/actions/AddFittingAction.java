/*
 * Lets the user create a new light fitting in the library through a modal AddFittingDialog.
 * actionPerformed builds the dialog and registers it as status reporter, then saveFitting shows it
 * and reads its text fields, parses the numeric ones and passes everything to
 * libraryAPI.addFittingLibraryItem. A parse or constraint failure is reported and saveFitting
 * calls itself, which shows the same dialog again. This repeats until the user cancels or the item
 * is added.
 */
package com.talmerex.epb.library.actions;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.views.library.AddFittingDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;

/**
 * Adds a light.
 */
public class AddFittingAction extends LibraryActionBase implements ActionListener {

	public AddFittingAction(JFrame parent, ResourceBundle resourceBundle) {
		super(parent, resourceBundle);
	}

	/**
	 * The dialog is registered with setStatusReporter2 before saveFitting shows it.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		// Create a new light system
		AddFittingDialog addDialog = new AddFittingDialog(frame, getResourceBundle());
		setStatusReporter2(addDialog);
		saveFitting(addDialog);
	}

	/**
	 * Save fitting.
	 *
	 * @param fittingDialog the fitting dialog
	 */
	private void saveFitting(AddFittingDialog fittingDialog){
		String name;
		String manufacturer;
		String productid;

		Double n5k;
		Double n4k;
		Double n2k;
		Double power;
		Boolean customIllumination; // Check for false/true
		Boolean fluxKnown;

		Integer noOfLamps;
		Double illumination;

		//Show dialog (modal)
		fittingDialog.setVisible(true);	
		// On cancel nothing is added to the library.
		if(fittingDialog.isCanceled()){
			//Do nothing - a previous library item exist that we have not changed.
		}
		else{
			try {
				String powerStr = fittingDialog.getPowerInfo();
				// Power is parsed whatever the flux setting. If the text cannot be parsed, new
				// Double throws NumberFormatException and control jumps straight to the catch, so
				// nothing is added.
				power = new Double(normalizeDecimal(powerStr));	
				customIllumination = new Boolean(fittingDialog.getCustomIllumination());
				fluxKnown = new Boolean(fittingDialog.getFluxKnown());
				// These five values stay null unless fluxKnown is true, and the nulls are passed
				// on to addFittingLibraryItem unchanged.
				n5k = null;
				n4k = null;
				n2k = null;
				noOfLamps = null;
				illumination = null;
				if(fluxKnown){
					String n5kStr = fittingDialog.getN5kInfo();
					n5k = new Double(normalizeDecimal(n5kStr));
					String n4kStr = fittingDialog.getN4kInfo();
					n4k = new Double(normalizeDecimal(n4kStr));
					String n2kStr = fittingDialog.getN2kInfo();
					n2k = new Double(normalizeDecimal(n2kStr));	
					String noOfLampsStr = fittingDialog.getNoOfLampsInfo();
					// The lamp count is parsed as an integer without normalizeDecimal. For example
					// "4" gives 4, while "4.0" throws NumberFormatException and the dialog is
					// shown again.
					noOfLamps = new Integer(noOfLampsStr);
					String illuminationStr = fittingDialog.getIlluminationInfo();
					illumination = new Double(normalizeDecimal(illuminationStr));	
				}
				name = fittingDialog.getNameInfo();
				manufacturer = fittingDialog.getManifacturerInfo();
				productid = fittingDialog.getProductIDInfo();
				libraryAPI.addFittingLibraryItem(name, manufacturer, productid, n5k, n4k, n2k, power, customIllumination, noOfLamps, illumination, fluxKnown);			
			} catch (ConstraintFailedException e) {
				reportValidationError(e);
				// Recursing reopens the same dialog object.
				saveFitting(fittingDialog);
			} catch (NumberFormatException e){
				reportNumberFormatError(e);
				saveFitting(fittingDialog);
			}
		}
	}
}
