/*
 * Adds a fan to the target volume. Firing the action with a target that is not an EPUVolumeAPI
 * gives an uncaught ClassCastException. A ConstraintFailedException is only logged.
 */
package com.talmerex.epb.actions.installations;

import com.talmerex.epb.actions.construction.EPUVolumeAction;
import com.talmerex.epb.apis.construction.EPUVolumeAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public class AddFanAction extends EPUVolumeAction {

	public static Logger logger = Logger.getLogger(AddFanAction.class.getName());
	
	public AddFanAction(ResourceBundle res) {
		super(res);
	}
	
	@Override
	public void actionPerformed(ActionEvent evt) {
		try {			
			((EPUVolumeAPI)target).addFan();
		} catch (ConstraintFailedException e) {
			logger.error("",e);
		} 
	}
	
}
