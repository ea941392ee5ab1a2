/*
 * Each time the checkbox fires an action, its current selected state is sent to the inherited
 * target as a SpaceAPI's daylight-area-known flag.
 */
package com.talmerex.epb.actions.installations;

import com.talmerex.epb.actions.EditBooleanValueAction;
import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;

import org.apache.log4j.Logger;

/**
 * This action will inform a SpaceAPI-object of the checkbox being changed.
 */
public class EditDaylSurfKnownAction extends EditBooleanValueAction {

    /**
     * One static logger is shared by every instance of this action.
     */
    public static Logger logger = Logger.getLogger(EditDaylSurfKnownAction.class.getName());

    public EditDaylSurfKnownAction(ResourceBundle res, JCheckBox checkBox, String aspect) {
        super(res, checkBox, aspect);
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        // The inherited component is cast to JCheckBox, and its selected state is wrapped in a
        // Boolean before being passed on.
        try {
            ((SpaceAPI) target).editDaylAreaKnown(new Boolean(((JCheckBox)component).isSelected()));
        } catch (ConstraintFailedException ex) {
            // A constraint failure is only logged by its message and is not rethrown, so
            // actionPerformed returns normally in that case.
            logger.error(ex.getMessage());
        }
    }
}
