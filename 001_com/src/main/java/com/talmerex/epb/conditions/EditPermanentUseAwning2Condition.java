/*
 * Applies the same test to the awning2 element: the cell is editable only if that element is a
 * form whose setMovability is AUTOMATIC.
 */
package com.talmerex.epb.conditions;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.AwningControl;
import com.talmerex.epb.tablemodels.CellEditableCondition;

public class EditPermanentUseAwning2Condition extends CellEditableCondition {

    @Override
    public boolean apply(ApplicationAPI windowAPI) {
        Form data = windowAPI.getData();
        Object awning = data.getElement("awning2");
        if (awning != null && awning instanceof Form ) {
            Form f = (Form) awning;
            Object control = f.getElement("setMovability");
            return control == AwningControl.AUTOMATIC;
        }
        // Reached when awning2 is null or is not a form.
        return false;
    }

}
