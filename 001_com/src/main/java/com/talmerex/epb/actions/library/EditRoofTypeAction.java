/*
 * Implements delegateChoise by setting the chosen roof or ceiling type on the library item held in
 * target.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.library.RoofNCeilingLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.RoofNCeilingTypeOption;

import java.util.ResourceBundle;

public class EditRoofTypeAction extends EditMultipleChoiseAction
{
    public EditRoofTypeAction(ResourceBundle res)
    {
        super(res);
    }
    
    @Override
    protected void delegateChoise(Object choise) throws ConstraintFailedException
    {
        // The choice must be a RoofNCeilingTypeOption and target a RoofNCeilingLibItemAPI;
        // constraint failures from the edit propagate.
        RoofNCeilingTypeOption type = (RoofNCeilingTypeOption) choise;
        ((RoofNCeilingLibItemAPI) target).editRoofNCeilingType(type);
    }
}
