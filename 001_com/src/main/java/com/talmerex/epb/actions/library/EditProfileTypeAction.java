/*
 * Implements delegateChoise by setting the chosen window profile type on the facade opening in
 * target, but only when target reports the change as needed.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.library.FacadeOpeningAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.WindowProfiles;

import java.util.ResourceBundle;

public class EditProfileTypeAction extends EditMultipleChoiseAction
{
    public EditProfileTypeAction(ResourceBundle res)
    {
        super(res);
    }

    @Override
    protected void delegateChoise(Object choise) throws ConstraintFailedException
    {
        WindowProfiles profileType = (WindowProfiles) choise;
        // aspectWillChange gates the edit: when it returns false for "wt_profiletype",
        // editProfileType is not called and the choice is dropped without error.
        if (target.aspectWillChange("wt_profiletype", profileType)) ((FacadeOpeningAPI) target).editProfileType(profileType);
    }
}
