/*
 * Enables the shading cell only when the window's awning3 element is NO_AWNING and
 * setOppositeWindow is unset. A null awning3 does not count as NO_AWNING, so it locks the cell.
 */
package com.talmerex.epb.conditions;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.Awning;
import com.talmerex.epb.tablemodels.CellEditableCondition;

public class EditShadowingCondition extends CellEditableCondition {

    @Override
    public boolean apply(ApplicationAPI windowAPI) {
        Form data = windowAPI.getData();
        Object oppositeWindow = data.getElement("setOppositeWindow");
        Object nipAwning = data.getElement("awning3");
        return nipAwning == Awning.NO_AWNING && oppositeWindow == null  ;
    }

}
