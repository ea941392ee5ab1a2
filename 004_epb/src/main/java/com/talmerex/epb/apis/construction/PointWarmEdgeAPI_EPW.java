/*
 * Binds a point warm edge form: the form is cast to its EPW manager type, kept and registered on
 * the same form object, and a form of another type throws ClassCastException.
 */
package com.talmerex.epb.apis.construction;

import com.talmerex.epb.adtmanagers.construction.PointWarmEdgeADTManagerEPW;
import com.talmerex.epb.forms.Form;

public class PointWarmEdgeAPI_EPW extends PointWarmEdgeAPI {
    private PointWarmEdgeADTManagerEPW pointWarmEdgeEpwManager;

    protected void beforeDestruct() {
    }

    public void controlData(Form form) {
        super.controlData(form);

        pointWarmEdgeEpwManager = (PointWarmEdgeADTManagerEPW) form;
        form.register(pointWarmEdgeEpwManager);
    }
}
