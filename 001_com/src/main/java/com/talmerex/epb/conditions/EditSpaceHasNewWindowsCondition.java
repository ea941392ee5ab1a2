/*
 * Delegates the editability decision for a space row to SpaceUtility.hasNewWindowsCondition; the
 * row data must be a SpaceForm, or the cast throws.
 */
package com.talmerex.epb.conditions;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.tablemodels.CellEditableCondition;
import com.talmerex.epb.utils.SpaceUtility;

public class EditSpaceHasNewWindowsCondition extends CellEditableCondition {

    @Override
    public boolean apply(ApplicationAPI rowAPI) {
        SpaceForm spaceForm = (SpaceForm) rowAPI.getData();
        return SpaceUtility.hasNewWindowsCondition(spaceForm);
    }

}
