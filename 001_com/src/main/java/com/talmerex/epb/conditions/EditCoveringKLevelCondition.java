/*
 * Decides editability from the row's umaxorklevel and destination elements. The cell is editable
 * unless the choice is U_MAX or the destination is NEW_AOR, and it is disabled when both are
 * unset.
 */
package com.talmerex.epb.conditions;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.KLevelOrUMax;
import com.talmerex.epb.options.SubFileFunction;
import com.talmerex.epb.tablemodels.CellEditableCondition;

public class EditCoveringKLevelCondition extends CellEditableCondition {
    @Override
    public boolean apply(ApplicationAPI subFileAPI) {
        Form data = subFileAPI.getData();
        Object kOrU = data.getElement("umaxorklevel");
        Object function = data.getElement("destination");
        if (kOrU == null && function == null) {
            return false;
        } else {
            // This branch is reached when at least one element is set. A single null counts as not
            // U_MAX or not NEW_AOR, so kOrU null with any other destination yields true.
            return kOrU != KLevelOrUMax.U_MAX & function != SubFileFunction.NEW_AOR;
        }
    }

}
