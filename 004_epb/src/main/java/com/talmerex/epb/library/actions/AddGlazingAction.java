package com.talmerex.epb.library.actions;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.GlazingOption;
import com.talmerex.epb.views.library.AddGlazingDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;

/**
 * Add the 
 * LibItem to list
 * - Manifacturer,
 * - ProductID,
 * - U value (doubles)
 * - G value
 * - Kind
 * 
 */
public class AddGlazingAction extends LibraryActionBase implements ActionListener
{
	
	/** Uses super constructor */
	public AddGlazingAction(JFrame frame, ResourceBundle resourceBundle)
	{
		super(frame, resourceBundle);
	}
	
	/** Show AddGlazingDialog. If save button is pressed, saves input to 
	 * the library API. The dialog is run again if errors happen while saving.
	 */
	public void actionPerformed(ActionEvent e) 
	{
		AddGlazingDialog dialog = new AddGlazingDialog(frame,getResourceBundle());
		setStatusReporter2(dialog);
		runAddGlazingDialog(dialog);
	}
	
	/** 
	 * Get the user input from dialog, format if necessary and store it with LibraryAPI.
	 * Also runs dialog again if errors happened.
	 * Input: 
	 * - Manifacturer,
	 * - ProductID,
	 * - U value 
	 * - G value
	 * - Kind
	 * 
	 * */
	private void runAddGlazingDialog(AddGlazingDialog dialog) {
		// Kind is reset to MULTIPLE on every run, retries included, so a kind picked before a
		// failed save is shown as MULTIPLE again.
		dialog.setKindInfo(GlazingOption.MULTIPLE);
		dialog.setVisible(true);
		if (dialog.isCanceled()) return;
		try {
			//The U and G values should be normalized into doubles
			Double uDouble = new Double(normalizeDecimal(dialog.getUInfo()));
			// Both values are parsed before the save, so one bad number stores nothing.
			Double gDouble = new Double(normalizeDecimal(dialog.getGInfo()));
			
			// The kind is passed on as a plain Object. The library API decides whether it accepts
			// it.
			Object g = dialog.getKind();
			libraryAPI.addGlazingLibraryItem(dialog.getManifacturerInfo(),dialog.getProductIDInfo(),
					uDouble,gDouble,g,Boolean.FALSE);
		} catch (ConstraintFailedException ex) {
			reportValidationError(ex);
			// Each failed save re-enters this method recursively with the same dialog.
			runAddGlazingDialog(dialog);
		} catch (NumberFormatException ex2) {
			reportNumberFormatError(ex2);
			runAddGlazingDialog(dialog);
		}
	}

}
