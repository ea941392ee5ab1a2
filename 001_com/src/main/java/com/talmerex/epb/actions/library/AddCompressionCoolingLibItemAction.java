package com.talmerex.epb.actions.library;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.views.library.AddCompressionCoolingDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;

/**
 * Implementation of an action to add a Compression Cooling Library Item. The action invokes 
 * the respective dialog, collects data in the dialog and retries collecting data if necessary. 
 * It reports constraint and number format errors and stops if the dialog was canceled by the user. 
 */
public class AddCompressionCoolingLibItemAction extends LibraryAction implements ActionListener   
{

	public AddCompressionCoolingLibItemAction(JFrame parent, ResourceBundle res) 
	{
		super(parent, res);
	}

	@Override
	public void actionPerformed(ActionEvent evt) 
	{
		AddCompressionCoolingDialog dialog = new AddCompressionCoolingDialog(parent, getResources());
		setErrorReporter(dialog);
		startUserInteraction(dialog);
	}

	/**
	 * Shows the dialog again until the input is accepted or the dialog is canceled.
	 */
	private void startUserInteraction(AddCompressionCoolingDialog dialog)
	{
		dialog.setVisible(true);
		if( dialog.isCanceled() )
		{
			return;
		}
		
		try 
		{
			// The efficiency is parsed before the add call, so a malformed number goes to the
			// NumberFormatException handler and nothing is added.
			Double generationEff = new Double(cleanStringForDoubleFormat(dialog.getGenerationEffInfo()));
			target.addCompressionCoolingLibraryItem(dialog.getNameInfo(), 
												    dialog.getManifacturerInfo(), 
												    dialog.getProductIDInfo(), 
													dialog.getFuelInfo(), 
													generationEff);
		} 
		catch (ConstraintFailedException e) 
		{
			reportConstraintFailedException(e);
			// The same dialog instance is shown again. The recursion ends only when the dialog is
			// canceled or the item is added, and each rejected attempt adds a stack frame.
			startUserInteraction(dialog);
		}
		catch (NumberFormatException e)
		{
			reportNumberFormatException(e);
			startUserInteraction(dialog);
		}
	}
}
