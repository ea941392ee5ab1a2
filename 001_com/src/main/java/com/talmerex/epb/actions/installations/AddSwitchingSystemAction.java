/*
 * Asks the target space to add a switching system each time the action fires. The target must be a
 * SpaceAPI. A ConstraintFailedException is logged rather than reported through the view, and other
 * exceptions propagate.
 */
package com.talmerex.epb.actions.installations;

import com.talmerex.epb.actions.construction.SpaceAction;
import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

/**
* Add a {@link SwitchingSystem} to the model or report an error
* 
*/
public class AddSwitchingSystemAction extends SpaceAction {

	public static Logger logger = Logger.getLogger(AddSwitchingSystemAction.class.getName());
	
	public AddSwitchingSystemAction(ResourceBundle res) {
		super(res);
		
	}
	
	@Override
	public void actionPerformed(ActionEvent evt) {
		try {			
			((SpaceAPI)target).addSwitchingSystem();
		} catch (ConstraintFailedException e) {
			logger.error("",e);
		} 
		
	}

}
