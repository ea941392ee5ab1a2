/*
 * Turns a view's ventilation-system inputs on or off according to the system chosen in a combo
 * box. Each action event sets all six flags through the VentilationSystemAdaptor, so the view
 * never keeps stale state from an earlier choice. Only a mechanical inlet with a mechanical outlet
 * enables pre-heating, recirculation and locations.
 */
package com.talmerex.epb.listeners;

import com.talmerex.epb.options.VentilationSystem;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

public class VentilationSystemListener implements ActionListener{

	private VentilationSystemAdaptor adaptor;
	private JComboBox systemOptions;
	
	
	/**
	 * The combo box is kept and read directly instead of taken from the event source, so this
	 * listener can also be fired from elsewhere and still read the right selection.
	 */
	public VentilationSystemListener( JComboBox systemOptions , VentilationSystemAdaptor adaptor ) {
		this.systemOptions=systemOptions;
		this.adaptor=adaptor;
	}//constructor
	
	
	public void actionPerformed( ActionEvent evt ) {
		Object choice=systemOptions.getSelectedItem();
	
		
		
		// Choices are compared by identity with the VentilationSystem constants, so the combo
		// items must be those same instances.
		if(choice==VentilationSystem.MECH_INLET_AND_NATURAL_OUTLET){
			adaptor.enablePreHeating(false);
			adaptor.enableRecirculation(false);
			adaptor.enableNightworking(true);
			adaptor.enableCooling(true);
			adaptor.enableLocations(false);
			adaptor.enableExecuting(true);
		}else if(choice==VentilationSystem.NATURAL_INLET_AND_MECH_OUTLET){
			adaptor.enablePreHeating(false);
			adaptor.enableRecirculation(false);
			adaptor.enableNightworking(true);
			adaptor.enableCooling(false);
			adaptor.enableLocations(false);
			adaptor.enableExecuting(true);
		}else if(choice==VentilationSystem.MECH_INLET_AND_MECH_OUTLET){
			adaptor.enablePreHeating(true);
			adaptor.enableRecirculation(true);
			adaptor.enableNightworking(true);
			adaptor.enableCooling(true);
			adaptor.enableLocations(true);
			adaptor.enableExecuting(true);
		}else if(choice==VentilationSystem.NONE_EPW){
			adaptor.enablePreHeating(false);
			adaptor.enableRecirculation(false);
			adaptor.enableNightworking(false);
			adaptor.enableCooling(false);
			adaptor.enableLocations(false);
			adaptor.enableExecuting(false);
		}else if(choice==VentilationSystem.NONE_EPU){
			adaptor.enablePreHeating(false);
			adaptor.enableRecirculation(false);
			adaptor.enableNightworking(false);
			adaptor.enableCooling(false);
			adaptor.enableLocations(false);
			adaptor.enableExecuting(false);
		}else {
			adaptor.enablePreHeating(false);
			adaptor.enableRecirculation(false);
			adaptor.enableNightworking(false);
			adaptor.enableCooling(false);
			adaptor.enableLocations(false);
			adaptor.enableExecuting(true);
		}
		
	}//method
	
	
}//listener class
