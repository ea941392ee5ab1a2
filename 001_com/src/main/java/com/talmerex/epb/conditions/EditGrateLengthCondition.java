/*
 * Enables the length cell only when the row's type element is a form whose own type element is
 * LINE_GRATE.
 */
package com.talmerex.epb.conditions;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.GrateType;
import com.talmerex.epb.tablemodels.CellEditableCondition;

public class EditGrateLengthCondition extends CellEditableCondition {

    /**
     * @see com.talmerex.epb.tablemodels.CellEditableCondition#apply(com.talmerex.epb.apis.application.ApplicationAPI)
     */
    @Override
    public boolean apply(ApplicationAPI api) {
        Form data = api.getData();
        Object grate = data.getElement("type");
        if (grate != null) {
            // The type element is assumed to be a Form; any other non-null value throws
            // ClassCastException.
            Object type = ((Form) grate).getElement("type");
            return (type == GrateType.LINE_GRATE);
        } else {
            return false;
        }
    }

}
