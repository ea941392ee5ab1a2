package com.talmerex.epb.actions.library;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.library.WindowLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.ProfileThickness;

import java.util.ResourceBundle;

/**
 * An action for editing the profiles in a facade opening item
 */
public class EditAvgThicknessAction extends EditMultipleChoiseAction
{
    /**
     * Creates the action with knowledge of the view that tells the target which
     * the method is to add it to
     *
     * @param res the resources to use in this action
     */
    public EditAvgThicknessAction(ResourceBundle res)
    {
        super(res);
    }

    /**
     * Delegates the choise to the assembly house
     *
     * @param choise The choise made
     * @throws ConstraintFailedException if a constraint is failed
     */
    @Override
    protected void delegateChoise(Object choise) throws ConstraintFailedException
    {
        // There is no null check here, so a null choice reaches editAvgProfileThickness as is. The
        // target must be a WindowLibItemAPI.
        ProfileThickness thickness = (ProfileThickness)choise;
        ((WindowLibItemAPI)this.target).editAvgProfileThickness(thickness);
    }

}
