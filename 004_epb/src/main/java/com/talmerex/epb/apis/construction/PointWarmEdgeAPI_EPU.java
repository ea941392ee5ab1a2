/*
 * Binds a point warm edge form: after the base controlData runs, the form is cast to its EPU
 * manager type, kept in a field and registered on that same form object.
 */
package com.talmerex.epb.apis.construction;

import com.talmerex.epb.adtmanagers.construction.PointWarmEdgeADTManagerEPU;
import com.talmerex.epb.forms.Form;

public class PointWarmEdgeAPI_EPU extends PointWarmEdgeAPI {
    private PointWarmEdgeADTManagerEPU pointWarmEdgeManager;

    protected void beforeDestruct() {
    }

    public void controlData(Form form) {
        super.controlData(form);
        pointWarmEdgeManager = (PointWarmEdgeADTManagerEPU) form;
        form.register(pointWarmEdgeManager);
    }
}
