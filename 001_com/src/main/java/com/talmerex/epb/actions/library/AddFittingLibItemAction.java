/*
 * Adds a lighting fitting to the library from dialog input. The dialog's text is parsed into
 * numbers, the flux values are included only when the dialog marks flux as known, and everything
 * goes to addFittingLibraryItem; rejected input is reported and the dialog is reopened.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.views.library.AddFittingDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;

public class AddFittingLibItemAction extends LibraryAction implements ActionListener {

	public AddFittingLibItemAction(JFrame parent, ResourceBundle res) {
		super(parent, res);
	}

	@Override
	public void actionPerformed(ActionEvent evt)
	{
		AddFittingDialog dialog = new AddFittingDialog(parent, getResources());
		setErrorReporter(dialog);
		startUserInteraction(dialog);
	}
	
	/**
	 * Shows the dialog, returns at once on cancel, and otherwise retries recursively after each
	 * constraint or number error.
	 */
	private void startUserInteraction(AddFittingDialog dialog)
	{
		dialog.setVisible(true);
		if( dialog.isCanceled() )
		{
			return;
		}
		try 
		{
			Double power = new Double(cleanStringForDoubleFormat(dialog.getPowerInfo()));
			Boolean customIllumination = new Boolean(dialog.getCustomIllumination());
			Boolean fluxKnown = new Boolean(dialog.getFluxKnown());
			// When flux is not known, these values, the lamp count and the illumination stay null
			// and are passed as null to the library.
			Double N5k = null, N4k= null, N2k = null;
			Integer noOfLamps = null;
			Double illumination = null;
			if(fluxKnown)
			{
				N5k = new Double(cleanStringForDoubleFormat(dialog.getN5kInfo()));
				N4k = new Double(cleanStringForDoubleFormat(dialog.getN4kInfo()));
				N2k = new Double(cleanStringForDoubleFormat(dialog.getN2kInfo()));
				// The lamp count is parsed without cleaning, so text that is not a whole number
				// throws NumberFormatException.
				noOfLamps = new Integer(dialog.getNoOfLampsInfo());
				illumination = new Double(cleanStringForDoubleFormat(dialog.getIlluminationInfo()));
			}
			target.addFittingLibraryItem(dialog.getNameInfo(), 
										 dialog.getManifacturerInfo(), 
										 dialog.getProductIDInfo(), 
										 N5k, N4k, N2k, power, customIllumination, noOfLamps, illumination, 
										 fluxKnown);
		} 
		catch (ConstraintFailedException e) 
		{
			reportConstraintFailedException(e);
			// Recursion reopens the same dialog instance, so the retry is shown with the same
			// dialog object.
			startUserInteraction(dialog);
		}
		catch (NumberFormatException e)
		{
			reportNumberFormatException(e);
			startUserInteraction(dialog);
		}
	}
}
