/*
 * Implements delegateChoise by passing the chosen object, uncast, to the facade opening in target
 * as its profile manufacturer, with Boolean.FALSE as a second argument.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.library.FacadeOpeningAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.util.ResourceBundle;

public class EditProfileManufacturerAction extends EditMultipleChoiseAction
{
    public EditProfileManufacturerAction(ResourceBundle res)
    {
        super(res);
    }
    
    @Override
    protected void delegateChoise(Object choise) throws ConstraintFailedException
    {
        ((FacadeOpeningAPI) target).editProfileManufacturer(choise,Boolean.FALSE);
    }
}
