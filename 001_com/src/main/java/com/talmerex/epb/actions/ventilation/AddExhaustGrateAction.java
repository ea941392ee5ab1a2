/*
 * Adds an exhaust grate to a space when the action fires. It casts the inherited target to
 * SpaceAPI and calls addExhaustGrate.
 */
package com.talmerex.epb.actions.ventilation;

import com.talmerex.epb.actions.construction.SpaceAction;
import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

/**
 * Action for adding an exhaust grate to a space
 */
public class AddExhaustGrateAction extends SpaceAction {

    public static Logger logger = Logger.getLogger(AddExhaustGrateAction.class.getName());

    public AddExhaustGrateAction(ResourceBundle res) {
        super(res);
    }

    @Override
    public void actionPerformed(ActionEvent evt) {

        // A ClassCastException is thrown if target is not a SpaceAPI. Only
        // ConstraintFailedException is caught.
        try {
            ((SpaceAPI) target).addExhaustGrate();
        } catch (ConstraintFailedException e) {
            // A rejected addition is logged with an empty message and the exception is not
            // rethrown, so it never reaches the caller of actionPerformed.
            logger.error("", e);
        }

    }

}
