/*
 * Edits a claim form and resets the architect's contact details whenever the architect-reporting
 * flag changes.
 */
package com.talmerex.epb.apis.project;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

public class ClaimAPI extends ApplicationAPI {


    @Override
    public void editBooleanValue(Boolean value, String aspect) throws ConstraintFailedException {
        super.editBooleanValue(value, aspect);

        // After the flag is stored, the country becomes empty if the form now satisfies the
        // reporting property and defaults to "BE" otherwise. Every other architect field is
        // cleared in both cases.
        if("architectisreporting".equals(aspect)){
            if (data.hasPropertySatisfied("architectisreporting"))
                editStringValue(null, "architectcountry");
            else editStringValue("BE", "architectcountry");
            editStringValue(null, "architectboxnr");
            editStringValue(null, "architectcity");
            editStringValue(null, "architectfirm");
            editStringValue(null, "architectfrontname");
            editStringValue(null, "architecthousenr");
            editStringValue(null, "architectname");
            editStringValue(null, "architectpostnr");
            editStringValue(null, "architectstreet");
            editStringValue(null, "architecttelnr");
        }
    }

    @Override
    public void editStringValue(String value, String aspect) throws ConstraintFailedException {
        super.editStringValue(value, aspect);

    }
}
