/*
 * Makes a cell editable when the fan API reports that the given space form is connected; the API
 * passed in must be a FanAPI, or the cast throws.
 */
package com.talmerex.epb.conditions;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.installation.FanAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tablemodels.CellEditableCondition;

public class EditAirFlowCondition extends CellEditableCondition {

    @Override
    public boolean apply(ApplicationAPI api,Form spaceForm) {
        FanAPI fanAPI = (FanAPI)api;
        return fanAPI.areConnected(spaceForm);
    }

}
