/*
 * Combo box editor that sets the profile type of a facade opening, but only after asking the bound
 * API about the wt_profiletype aspect.
 */
package com.talmerex.epb.library.actions;

import com.talmerex.epb.binding.ComboBoxEditor;
import com.talmerex.epb.apis.library.FacadeOpeningAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.WindowProfiles;

import java.util.ResourceBundle;

public class EditProfileTypeEditor extends ComboBoxEditor {

    public EditProfileTypeEditor(ResourceBundle resourceBundle) {
        super(resourceBundle);

    }

    protected void saveValue(Object element) throws ConstraintFailedException {
        WindowProfiles pofileType = (WindowProfiles) element;
        // editProfileType, and the FacadeOpeningAPI cast before it, run only when aspectWillChange
        // returns true for this value; otherwise the selection is not saved.
        if (applicationApi.aspectWillChange("wt_profiletype", pofileType))
            ((FacadeOpeningAPI) applicationApi).editProfileType(pofileType);

    }
}
