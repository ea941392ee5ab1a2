/*
 * Enables the fan power cell unless the element under setIsAlternatingCurrentPowered is
 * AirheatingFanType.NONE; an unset (null) value therefore leaves the cell editable.
 */
package com.talmerex.epb.conditions;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.AirheatingFanType;
import com.talmerex.epb.tablemodels.CellEditableCondition;

public class EditFanPowerCondition extends CellEditableCondition {

    @Override
    public boolean apply(ApplicationAPI fanAPI) {
        Form data = fanAPI.getData();
        Object fanType = data.getElement("setIsAlternatingCurrentPowered");
        return fanType != AirheatingFanType.NONE;
    }

}
