package com.talmerex.epb.conditions;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.SwitchingSystemOption;
import com.talmerex.epb.tablemodels.CellEditableCondition;

/**
 * IF the form is a switching system
 * then it is edited only if the type is set and not CENTRAL.
 */
public class EditAsKnownCondition extends CellEditableCondition {

    /****************************************************************************
     * @see com.talmerex.epb.tablemodels.CellEditableCondition#apply(com.talmerex.epb.apis.application.ApplicationAPI)
     ***************************************************************************/
    public boolean apply(ApplicationAPI api) {
        Form data = api.getData();
        Object type = data.getElement("type");
        // An unset type keeps the cell read-only, and so does CENTRAL. Every other option makes it
        // editable, with options compared by identity.
        if (type != SwitchingSystemOption.CENTRAL & type != null) {
            return true;
        } else {
            return false;
        }
    }
}
