package com.talmerex.epb.library.actions;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.views.library.AddWindowProfileDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;

/**
 * Add the 
 * LibItem to list
 * - Manifacturer,
 * - ProductID,
 * - Type,
 * - U value (double)
 * 
 */
public class AddWindowProfileAction extends LibraryActionBase implements ActionListener
{
	
	/** Uses super constructor */
	public AddWindowProfileAction(JFrame frame, ResourceBundle resourceBundle)
	{
		super(frame, resourceBundle);
	}
	
	/** Show AddWindowProfileDialog. If save button is pressed, saves input to 
	 * the library API. The dialog is run again if errors happen while saving.
	 */
	public void actionPerformed(ActionEvent e) 
	{
		AddWindowProfileDialog dialog = new AddWindowProfileDialog(frame,getResourceBundle());
		setStatusReporter2(dialog);
		runAddWindowProfileDialog(dialog);
	}
	
	/** 
	 * Get the user input from dialog, format if necessary and store it with LibraryAPI.
	 * Also runs dialog again if errors happened.
	 * */
	private void runAddWindowProfileDialog(AddWindowProfileDialog dialog) {
		dialog.setVisible(true);
		// A cancel leaves the library unchanged.
		if (dialog.isCanceled()) return;
		try {
			//The U value should be normalized into a double
			Double uDouble = new Double(normalizeDecimal(dialog.getUInfo()));
			
			// The U value is parsed before this call, so bad text never reaches the library.
			libraryAPI.addwindowProfileLibraryItem(dialog.getManifacturerInfo(),dialog.getProductIDInfo(),
					dialog.getTypeInfo(),uDouble);
			
		} catch (ConstraintFailedException ex) {
			reportValidationError(ex);
			// Each failed save re-enters this method recursively with the same dialog.
			runAddWindowProfileDialog(dialog);
		} catch (NumberFormatException ex2) {
			reportNumberFormatError(ex2);
			// A number error retries the same way as a validation error.
			runAddWindowProfileDialog(dialog);
		}
	}

}
