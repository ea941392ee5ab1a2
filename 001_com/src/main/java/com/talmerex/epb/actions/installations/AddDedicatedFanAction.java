/*
 * Adds a dedicated fan to the target ventilation zone each time the action fires. The target must
 * be a VentilationZoneAPI_EPW, or the cast throws uncaught. Model constraint failures are logged
 * and dropped, so they do not reach the view's error reporting.
 */
package com.talmerex.epb.actions.installations;

import com.talmerex.epb.actions.DefaultViewAction;
import com.talmerex.epb.apis.construction.VentilationZoneAPI_EPW;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public class AddDedicatedFanAction extends DefaultViewAction implements ActionListener {
	
	public static Logger logger = Logger.getLogger(AddDedicatedFanAction.class.getName());
	
	public AddDedicatedFanAction(ResourceBundle res) {
		super(res);
	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		try {
			((VentilationZoneAPI_EPW)target).addDedicatedFan("");			
		} catch (ConstraintFailedException e) {			
			logger.error("",e);
		} 
	}
	
}
