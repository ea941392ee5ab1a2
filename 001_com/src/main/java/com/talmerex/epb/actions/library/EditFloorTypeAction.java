package com.talmerex.epb.actions.library;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.library.FloorLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.FloorTypeOption;

import java.util.ResourceBundle;

/**
 * <p>
 * De edit actie voor het veranderen van een floor type
 * </p>
 */
public class EditFloorTypeAction extends EditMultipleChoiseAction
{

    /**
     * Creates a new instance of EditFloorTypeAction
     */
    public EditFloorTypeAction(ResourceBundle res)
    {
        super(res);
    }

    /**
     * The choice must be a FloorTypeOption and the target a FloorLibItemAPI; any other type fails
     * with a ClassCastException.
     */
    protected void delegateChoise(Object choise) throws ConstraintFailedException
    {

        FloorTypeOption type = (FloorTypeOption) choise;

        ((FloorLibItemAPI) target).editFloorType(type);

    }
}
