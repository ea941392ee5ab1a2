/*
 * Adds an exhaust grate to the library from dialog input. The dialog is shown, its text fields are
 * parsed, and the values are passed to addExhaustGrate; on a constraint or number error, the error
 * is reported and the dialog is shown again until the input is accepted or canceled.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.views.library.AddExhaustGrateDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;

public class AddExhaustGrateAction extends LibraryAction implements ActionListener 
{
	public AddExhaustGrateAction(JFrame parent, ResourceBundle res) 
	{
		super(parent, res);
	}

	@Override
	public void actionPerformed(ActionEvent evt) 
	{
		AddExhaustGrateDialog dialog = new AddExhaustGrateDialog(parent, getResources());
		setErrorReporter(dialog);
		startUserInteraction(dialog);
	}

	/**
	 * Shows the dialog again until the input is accepted or the dialog is canceled.
	 */
	private void startUserInteraction(AddExhaustGrateDialog dialog) 
	{
		dialog.setVisible(true);
		if( dialog.isCanceled() )
		{
			return;
		}
		try 
		{
			// Each rate is cleaned before parsing; text that still cannot be parsed throws
			// NumberFormatException, and nothing is added for that attempt.
			Double rate2pa = new Double(cleanStringForDoubleFormat(dialog.get2PaInfo()));
			Double rate10pa = new Double(cleanStringForDoubleFormat(dialog.get10PaInfo()));
			Boolean controlable = dialog.getControlableInfo();
			target.addExhaustGrate(dialog.getNameInfo(), 
									dialog.getManifacturerInfo(), 
									dialog.getProductIDInfo(), 
									rate2pa, rate10pa, controlable);
		} 
		catch (ConstraintFailedException e) 
		{
			reportConstraintFailedException(e);
			// Each retry is a recursive call, so every rejected attempt adds one nested call frame
			// until the user cancels or the input succeeds.
			startUserInteraction(dialog);
		}
		catch (NumberFormatException e)
		{
			reportNumberFormatException(e);
			startUserInteraction(dialog);
		}
	}
}
