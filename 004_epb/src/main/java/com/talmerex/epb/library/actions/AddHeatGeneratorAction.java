package com.talmerex.epb.library.actions;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.views.library.AddHeatGeneratorDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;

/**
 *Adds a heat generator library item.
 *
 */
public class AddHeatGeneratorAction extends LibraryActionBase implements ActionListener
{
	
	/** Uses super constructor */
	public AddHeatGeneratorAction(JFrame frame, ResourceBundle resourceBundle)
	{
		super(frame, resourceBundle);
	}
	
	/** Show AddHeatGeneratorDialog. If save button is pressed, saves input to 
	 * the library API. The dialog is run again if errors happen while saving.
	 */
	public void actionPerformed(ActionEvent e) 
	{
		AddHeatGeneratorDialog dialog = new AddHeatGeneratorDialog(frame,getResourceBundle());
		setStatusReporter2(dialog);
		runAddHeatGeneratorDialog(dialog);
	}
	
	/** 
	 * Get the user input from dialog, format if necessary and store it with LibraryAPI.
	 * Also runs dialog again if errors happened.
	 * */
	private void runAddHeatGeneratorDialog(AddHeatGeneratorDialog dialog) {
		dialog.setVisible(true);
		if (dialog.isCanceled()) return;
		try {
			
			//ELECTRIC stores no fuel and an efficiency of 1.
			if (dialog.getTypeInfo() == HeatGeneratorOption.ELECTRIC) {
				// For this type the fuel and test-efficiency fields are never read, so bad text in
				// them cannot block the save.
				libraryAPI.addHeatGeneratorLibraryItem(dialog.getNameInfo(),dialog.getManifacturerInfo(),
						dialog.getProductIDInfo(), dialog.getTypeInfo(), null,
						new Double(1));
				
			} else if ( ( dialog.getTypeInfo() == HeatGeneratorOption.NON_CONDENSING )
						| (dialog.getTypeInfo() == HeatGeneratorOption.AIRHEATING) ) {
				// Non-condensing and air-heating types use the overload without a temperature. The
				// single | evaluates both comparisons.
				Double testeffDouble = new Double(normalizeDecimal(dialog.getTestEffInfo())); 
				libraryAPI.addHeatGeneratorLibraryItem(dialog.getNameInfo(),dialog.getManifacturerInfo(),
						dialog.getProductIDInfo(), dialog.getTypeInfo(), dialog.getFuelInfo(),
						testeffDouble);
				
			} else {
			
				// All other types also need a temperature. Both values are parsed before the call,
				// so one bad number stores nothing.
				Double testeffDouble = new Double(normalizeDecimal(dialog.getTestEffInfo())); 
				Double temperatureDouble = new Double(normalizeDecimal(dialog.getTemperatureInfo()));
				libraryAPI.addHeatGeneratorLibraryItem(dialog.getNameInfo(),dialog.getManifacturerInfo(),
						dialog.getProductIDInfo(), dialog.getTypeInfo(), dialog.getFuelInfo(),
						testeffDouble, temperatureDouble);
			}
		} catch (ConstraintFailedException ex) {
			reportValidationError(ex);
			// Retries recurse on the same dialog until the user saves successfully or cancels.
			runAddHeatGeneratorDialog(dialog);
		} catch (NumberFormatException ex2) {
			reportNumberFormatError(ex2);
			runAddHeatGeneratorDialog(dialog);
		}
	}

}
