/*
 * Implements delegateChoise by giving a chosen slope option to the roof or ceiling library item in
 * target.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.library.RoofNCeilingLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.SlopeOption;

import java.util.ResourceBundle;

public class EditRoofNCeilingLibItemSlopeAction extends EditMultipleChoiseAction
{
    public EditRoofNCeilingLibItemSlopeAction(ResourceBundle res)
    {
        super(res);
    }
    
    @Override
    protected void delegateChoise(Object choise) throws ConstraintFailedException
    {
        // A null choice is ignored and no edit is made. Any other value must be a SlopeOption, or
        // the cast fails.
        if (choise != null)
        {
            SlopeOption type = (SlopeOption) choise;
            ((RoofNCeilingLibItemAPI) target).editSlopeType(type);
        }
    }

}
