/*
 * Asks the target space to add one fitting on each firing. The target must implement SpaceAPI. A
 * ConstraintFailedException goes only to the log; other exceptions propagate to the caller.
 */
package com.talmerex.epb.actions.installations;

import com.talmerex.epb.actions.construction.SpaceAction;
import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

/**
* Add a fitting to the model or report an error
* 
*/
public class AddFittingAction extends SpaceAction {

	public static Logger logger = Logger.getLogger(AddFittingAction.class.getName());
	
	public AddFittingAction(ResourceBundle res) {
		super(res);
		
	}
	
	@Override
	public void actionPerformed(ActionEvent evt) {
		try {			
			((SpaceAPI)target).addFitting();
		} catch (ConstraintFailedException e) {
			logger.error("",e);
		} 
		
	}

}
