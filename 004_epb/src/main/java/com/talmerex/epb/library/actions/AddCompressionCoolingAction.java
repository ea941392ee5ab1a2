package com.talmerex.epb.library.actions;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.views.library.AddCompressionCoolingDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;

/**
 * Add the 
 * LibItem to list
 * - Manufactorer (varchar),
 * - Name,
 * - ProductID,
 * - Fuel (Varchar)
 * - GenerationEff
 * 
 */
public class AddCompressionCoolingAction extends LibraryActionBase implements ActionListener
{
	
	/** Uses super constructor */
	public AddCompressionCoolingAction(JFrame frame, ResourceBundle resourceBundle)
	{
		super(frame, resourceBundle);
	}
	
	/** Show AddCompressionCoolingDialog. If save button is pressed, saves input to 
	 * the library API. The dialog is run again if errors happen while saving.
	 */
	public void actionPerformed(ActionEvent e) 
	{
		AddCompressionCoolingDialog dialog = new AddCompressionCoolingDialog(frame,getResourceBundle());
		setStatusReporter2(dialog);
		runAddCompressionCoolingDialog(dialog);
	}
	
	/** 
	 * Get the user input from dialog, format if necessary and store it with LibraryAPI.
	 * Also runs dialog again if errors happened.
	 * Input: 
	 * - Manufactorer (varchar),
	 * - Name,
	 * - ProductID,
	 * - Fuel (Varchar)
	 * - GenerationEff
	 * */
	private void runAddCompressionCoolingDialog(AddCompressionCoolingDialog dialog) {
		dialog.setVisible(true);
		// A cancel leaves the library unchanged.
		if (dialog.isCanceled()) return;
		try {
			//The generation efficiency should be normalized into a double
			Double generationEffDouble = new Double(normalizeDecimal(dialog.getGenerationEffInfo()));
			// This call takes the name first and the manufacturer second. Swapping them would
			// still compile, since both are passed as dialog strings.
			libraryAPI.addCompressionCoolingLibraryItem(dialog.getNameInfo(),dialog.getManifacturerInfo(),
					dialog.getProductIDInfo(), dialog.getFuelInfo(), generationEffDouble);
		} catch (ConstraintFailedException ex) {
			reportValidationError(ex);
			// Each failed save re-enters this method recursively with the same dialog.
			runAddCompressionCoolingDialog(dialog);
		} catch (NumberFormatException ex2) {
			reportNumberFormatError(ex2);
			runAddCompressionCoolingDialog(dialog);
		}
	}

}
