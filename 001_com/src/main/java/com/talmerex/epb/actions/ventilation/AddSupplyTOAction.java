/*
 * Adds a supply transmission opening to a space when the action fires. It casts the inherited
 * target to SpaceAPI and calls addSupplyTO.
 */
package com.talmerex.epb.actions.ventilation;

import com.talmerex.epb.actions.construction.SpaceAction;
import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

/**
 * Action for adding a transmission opening (supply) to a space
 */
public class AddSupplyTOAction extends SpaceAction {

    public static Logger logger = Logger.getLogger(AddSupplyTOAction.class.getName());
    
    public AddSupplyTOAction(ResourceBundle res) {
        super(res);
    }

    @Override
    public void actionPerformed(ActionEvent evt) {

        // A ClassCastException is thrown if target is not a SpaceAPI. Only
        // ConstraintFailedException is caught.
        try {
            ((SpaceAPI) target).addSupplyTO();
        } catch (ConstraintFailedException e) {
            // A rejected addition is logged with an empty message and is not rethrown, so the
            // caller of actionPerformed never sees it.
            logger.error("",e );
        }

    }

}
