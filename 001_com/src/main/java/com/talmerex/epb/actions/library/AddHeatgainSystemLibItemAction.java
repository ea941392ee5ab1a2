/*
 * Asks the user for a heat-gain system library item and adds it with its name, manufacturer,
 * product ID and a thermal efficiency parsed from text. Rejected input is reported and the same
 * dialog is shown again until it is accepted or canceled.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.views.library.AddHeatgainSystemDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;

public class AddHeatgainSystemLibItemAction extends LibraryAction implements
ActionListener {
	
	public AddHeatgainSystemLibItemAction(JFrame parent, ResourceBundle res) {
		super(parent, res);
	}
	
	
	public void actionPerformed(ActionEvent evt) {
		
		AddHeatgainSystemDialog dialog = new AddHeatgainSystemDialog(parent,this.getResources());

		setErrorReporter(dialog);
		startUserInteraction(dialog);
		
		
	}
	
	private void startUserInteraction(AddHeatgainSystemDialog dialog){
	
		// Get User-Input;
		dialog.setVisible(true);		
		if (dialog.isCanceled()){
		    return;
		}
		
		try{
			Double thermalEff = null;
			// The efficiency text is cleaned and then parsed; text that still does not parse
			// throws NumberFormatException, which leads to the retry below instead of an add.
			thermalEff = new Double(this.cleanStringForDoubleFormat(dialog.getThermalEffInfo()));
			target.addHeatgainSystemLibraryItem(dialog.getNameInfo(), dialog.getManifacturerInfo(), dialog.getProductIDInfo(), thermalEff);
		}catch(ConstraintFailedException e){
			this.reportConstraintFailedException(e);
			this.startUserInteraction(dialog);
		}catch(NumberFormatException e){
			this.reportNumberFormatException(e);
			startUserInteraction(dialog);
		 }

			
}
	
}
