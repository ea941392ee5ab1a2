/*
 * Enables the section cell of a transmission opening only when its type element is
 * GAP_HIGHER_THEN_5MM; an unset type or any other type locks it.
 */
package com.talmerex.epb.conditions;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.TransmissionOpening;
import com.talmerex.epb.tablemodels.CellEditableCondition;

public class EditTOSectionCondition extends CellEditableCondition {

    @Override
    public boolean apply(ApplicationAPI toAPI) {
        Form data = toAPI.getData();
        Object type = data.getElement("type");
        return type == TransmissionOpening.GAP_HIGHER_THEN_5MM;
    }

}
