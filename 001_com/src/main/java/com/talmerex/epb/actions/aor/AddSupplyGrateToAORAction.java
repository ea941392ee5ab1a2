/*
 * Adds a supply grate to the target when it is an AORAPI, and logs rather than rethrows a
 * ConstraintFailedException.
 */
package com.talmerex.epb.actions.aor;

import com.talmerex.epb.apis.construction.AORAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

/**
 * Adds a supply grate to the target AOR object.
 */
public class AddSupplyGrateToAORAction
    extends AORAction {
	
	private static final Logger logger = Logger.getLogger(AddSupplyGrateToAORAction.class.getName());
	/**
     * Constructor necessary
     * @see AORAction#AORAction(ResourceBundle)
     */
    public AddSupplyGrateToAORAction(ResourceBundle res) {
        super(res);
    }

    /**
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent evt) {
    	try {
	        // Any other target, including null, makes the action a silent no-op.
	        if (target instanceof AORAPI)
	            ((AORAPI) target).addSupplyGrate();
    	} catch (ConstraintFailedException ex) {
    		// The failure is only logged, so the user gets no dialog or status message.
    		logger.error("",ex);
    	}
    }
}
