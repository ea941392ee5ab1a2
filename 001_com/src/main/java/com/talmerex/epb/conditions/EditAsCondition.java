package com.talmerex.epb.conditions;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tablemodels.CellEditableCondition;

/**
 * If the form is a switchingsystem form
 * then it is edited if the user has checked
 * 'air side area As is known is self inputted by user'
 */
public class EditAsCondition extends CellEditableCondition {

    /****************************************************************************
     * @see com.talmerex.epb.tablemodels.CellEditableCondition#apply(com.talmerex.epb.apis.application.ApplicationAPI)
     ***************************************************************************/
    public boolean apply(ApplicationAPI api) {
        // The flag is read from the API's data form. If the "setIsA_sKnown" property is not
        // satisfied, the cell stays read-only.
        Form data = api.getData();
        return data.hasPropertySatisfied("setIsA_sKnown");
    }
}
