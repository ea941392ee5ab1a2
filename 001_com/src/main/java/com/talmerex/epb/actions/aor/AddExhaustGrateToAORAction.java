package com.talmerex.epb.actions.aor;

import com.talmerex.epb.apis.construction.AORAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

/**
 * Adds an exhaust grate to the target AOR object. this requires
 * a target API of type AORAPI.
 */
public class AddExhaustGrateToAORAction
    extends AORAction {

	/**
	 * This static logger hides the instance logger inherited from AORAction, so this action logs
	 * under its own class name.
	 */
	public static Logger logger = Logger.getLogger(AddExhaustGrateToAORAction.class.getName());
    /**
     * Constructor necessary
     * 
     * @see AORAction#AORAction(ResourceBundle)
     */
    public AddExhaustGrateToAORAction(ResourceBundle res) {
        super(res);
    }

    /**
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent evt) {
    	try {
	        // A null or non-AORAPI target makes the action do nothing.
	        if (target instanceof AORAPI)
	            ((AORAPI) target).addExhaustGrate();
    	} catch (ConstraintFailedException ex) {
    		// A constraint failure is only logged; the user sees no message.
    		logger.error("",ex);
    	}
    }
}
