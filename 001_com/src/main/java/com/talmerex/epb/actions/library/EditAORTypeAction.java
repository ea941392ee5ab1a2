package com.talmerex.epb.actions.library;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.library.FloorLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.AORType;

import java.util.ResourceBundle;

/**
 * An edit AOR type action
 */
public class EditAORTypeAction extends EditMultipleChoiseAction
{

    //Constructor for the class
    /**
     * Creates the action with knowledge of the view that tells the target which
     * the method is to add it to
     *
     * @param res the resources to use in this action
     */
    public EditAORTypeAction(ResourceBundle res)
    {
        super(res);
    }

    /**
     * Makes the delegate choise which ins very specific for the API
     *
     * @param choise the choise to execute
     * @throws ConstraintFailedException if something goes wrong
     */
    @Override
    protected void delegateChoise(Object choise) throws ConstraintFailedException
    {
        // A null choice is ignored and leaves the AOR type unchanged. Otherwise the choice must be
        // an AORType and the target a FloorLibItemAPI.
        if(choise != null)
        {
            AORType type = (AORType)choise;
            ((FloorLibItemAPI) this.target).editAORType(type);
        }
    }

}
