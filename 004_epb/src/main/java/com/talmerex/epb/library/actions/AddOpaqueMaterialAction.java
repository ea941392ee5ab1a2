package com.talmerex.epb.library.actions;

import com.talmerex.epb.views.library.AddOpaqueMaterialDialog;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;

/**
 *Adds an opaque material library item through AddOpaqueMaterialDialog.
 *
 */
public class AddOpaqueMaterialAction extends LibraryActionBase implements ActionListener
{
	
	/** Uses super constructor */
	public AddOpaqueMaterialAction(JFrame frame, ResourceBundle resourceBundle)
	{
		super(frame, resourceBundle);
	}
	
	/** Show AddOpaqueMaterialDialog. If save button is pressed, saves input to 
	 * the library API. The dialog is run again if errors happen while saving.
	 */
	public void actionPerformed(ActionEvent e) {
		// The dialog is built once here, so every retry below shows this same instance again.
		AddOpaqueMaterialDialog dialog = new AddOpaqueMaterialDialog(frame,getResourceBundle());
		setStatusReporter2(dialog);
		runAddOpaqueMaterialDialog(dialog);
	}
	
	/** Get the user input from dialog, format if necessary and store it with LibraryAPI.
	 * Also runs dialog again if errors happened.
	 * */
	private void runAddOpaqueMaterialDialog(AddOpaqueMaterialDialog dialog) {
		dialog.setVisible(true);
		if(dialog.isCanceled()) return;
		try {
			// A lambda that fails to parse throws NumberFormatException before anything reaches
			// the library.
			Double lambdaDouble = new Double(normalizeDecimal(dialog.getLambdaInfo()));
			libraryAPI.addOpaqueMaterialLibItem(		
					dialog.getManifacturerInfo(),
					dialog.getProductIDInfo(), 
					lambdaDouble);
		} catch (ConstraintFailedException ex) {
			reportValidationError(ex);
			// Each failed save re-enters this method recursively until the user saves successfully
			// or cancels.
			runAddOpaqueMaterialDialog(dialog);
		} catch (NumberFormatException ex2) {
			reportNumberFormatError(ex2);
			runAddOpaqueMaterialDialog(dialog);
		}
	}

}
