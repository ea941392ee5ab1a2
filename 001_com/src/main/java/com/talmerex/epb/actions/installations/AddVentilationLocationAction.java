/*
 * Adds a ventilation location to the target zone on each firing. The target must implement
 * VentilationZoneAPI, or the cast throws uncaught. A ConstraintFailedException from the model is
 * only logged, so the view reports nothing.
 */
package com.talmerex.epb.actions.installations;

import com.talmerex.epb.actions.DefaultViewAction;
import com.talmerex.epb.apis.construction.VentilationZoneAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public class AddVentilationLocationAction extends DefaultViewAction implements ActionListener {

	public static Logger logger = Logger.getLogger(AddVentilationLocationAction.class.getName());
	
	public AddVentilationLocationAction(ResourceBundle res) {
		super(res);
	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		try {
			((VentilationZoneAPI)target).addVentilationLocation();
		} catch (ConstraintFailedException e) {
			logger.error("",e);
		} 
	}
	
}
