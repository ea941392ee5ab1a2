package com.talmerex.epb.listeners;

import com.talmerex.epb.options.UitzonderingType;
import com.talmerex.epb.views.project.DetailedStartWorkInputView;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

import org.apache.commons.lang.ArrayUtils;

/**
 * Enables the exception fields of the start-work view to match the selected exception type.
 */
public class UitzonderingListener implements ActionListener{

	private DetailedStartWorkInputView targetWindow;
	
	public UitzonderingListener( DetailedStartWorkInputView targetWindow ) {
		this.targetWindow=targetWindow;
	}//constructor
	
	public void actionPerformed( ActionEvent evt ) {
		
		
		// The event source must be a JComboBox, or this cast throws.
		JComboBox options=(JComboBox)evt.getSource();
		Object choice=options.getSelectedItem();
		
		// Membership is tested with equals. A choice outside VALID_CHOICES, including no
		// selection, disables both fields, so NUMMER_VERPLICHT only counts for valid choices.
		if(ArrayUtils.contains(UitzonderingType.VALID_CHOICES, choice)){
			//enable opmerking field		
			targetWindow.enableUitzonderingOpmerkingField(true);
			
			//check if nummer of opmerking field
			if(ArrayUtils.contains(UitzonderingType.NUMMER_VERPLICHT, choice)){
				//enable num field
				targetWindow.enableUitzonderingNummerField(true);
				
			}else{
				//disable num field
				targetWindow.enableUitzonderingNummerField(false);
			}
			
		}else{
			//disable num and opmerking fields
			targetWindow.enableUitzonderingNummerField(false);
			targetWindow.enableUitzonderingOpmerkingField(false);
			}
		
		
		
		
	}//method 
	
}//end of listener for th UitzonderingType combobox
