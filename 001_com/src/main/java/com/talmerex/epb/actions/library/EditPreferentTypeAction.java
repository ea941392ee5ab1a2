/*
 * Implements delegateChoise by giving the chosen option to the heat generator library item in
 * target as its preferent type.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.library.PreferentNotPreferentHeatGeneratorLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.PreferentNotPreferentOption;

import java.util.ResourceBundle;

public class EditPreferentTypeAction extends EditMultipleChoiseAction
{
    public EditPreferentTypeAction(ResourceBundle res)
    {
        super(res);
    }
    
    @Override
    protected void delegateChoise(Object choise) throws ConstraintFailedException
    {
        // The choice must be a PreferentNotPreferentOption, the same type
        // EditNotPreferentTypeAction casts to, and a ConstraintFailedException from
        // editPreferentType propagates.
        PreferentNotPreferentOption type = (PreferentNotPreferentOption) choise;
        ((PreferentNotPreferentHeatGeneratorLibItemAPI) target).editPreferentType(type);
    }
}
