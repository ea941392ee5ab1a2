/*
 * Enables the cell when the window's awning1 element is a form whose setMovability is AUTOMATIC; a
 * missing or non-form awning locks it.
 */
package com.talmerex.epb.conditions;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.AwningControl;
import com.talmerex.epb.tablemodels.CellEditableCondition;

public class EditPermanentUseAwning1Condition extends CellEditableCondition {

    @Override
    public boolean apply(ApplicationAPI windowAPI) {
        Form data = windowAPI.getData();
        Object awning =data.getElement("awning1");
        if (awning != null && awning instanceof Form) {
            Form f = (Form) awning;
            // Movability is read from the awning form, not from the window row.
            Object control = f.getElement("setMovability");
            return control == AwningControl.AUTOMATIC;
        } else {
            return false;
        }
    }

}
