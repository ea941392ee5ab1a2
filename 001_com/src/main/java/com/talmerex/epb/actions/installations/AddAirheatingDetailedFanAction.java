/*
 * Adds a detailed air-heating fan to the target ventilation zone when the action fires. The target
 * must be a VentilationZoneAPI_EPW, or the uncaught cast fails with ClassCastException. A
 * ConstraintFailedException raised by the model is only logged, not reported through the view.
 */
package com.talmerex.epb.actions.installations;

import com.talmerex.epb.actions.DefaultViewAction;
import com.talmerex.epb.apis.construction.VentilationZoneAPI_EPW;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public class AddAirheatingDetailedFanAction extends DefaultViewAction implements ActionListener {

	public static Logger logger = Logger.getLogger(AddAirheatingDetailedFanAction.class.getName());

	public AddAirheatingDetailedFanAction(ResourceBundle res) {
		super(res);
	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		try {
			((VentilationZoneAPI_EPW)target).addDetailedAirheatingFan("");
		} catch (ConstraintFailedException e) {
			logger.error("",e);
		} 
	}
	
}
