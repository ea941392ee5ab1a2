/*
 * Implements delegateChoise by giving the chosen option to the heat generator library item in
 * target as its not-preferent type.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.library.PreferentNotPreferentHeatGeneratorLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.PreferentNotPreferentOption;

import java.util.ResourceBundle;

public class EditNotPreferentTypeAction extends EditMultipleChoiseAction
{
    public EditNotPreferentTypeAction(ResourceBundle res)
    {
        super(res);
    }
    
    @Override
    protected void delegateChoise(Object choise) throws ConstraintFailedException
    {
        // Takes the same PreferentNotPreferentOption type as EditPreferentTypeAction; only the API
        // method called differs, editNotPreferentType here versus editPreferentType there.
        PreferentNotPreferentOption type = (PreferentNotPreferentOption) choise;
        ((PreferentNotPreferentHeatGeneratorLibItemAPI) target).editNotPreferentType(type);
    }
}
