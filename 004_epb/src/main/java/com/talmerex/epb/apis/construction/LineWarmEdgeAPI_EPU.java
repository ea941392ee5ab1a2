/*
 * Binds a line warm edge form: after the base controlData runs, the form is cast to its EPU
 * manager type, kept in a field and registered on that same form object.
 */
package com.talmerex.epb.apis.construction;

import com.talmerex.epb.adtmanagers.construction.LineWarmEdgeADTManagerEPU;
import com.talmerex.epb.forms.Form;

public class LineWarmEdgeAPI_EPU extends LineWarmEdgeAPI {
    private LineWarmEdgeADTManagerEPU lineWarmEdgeManager;

    protected void beforeDestruct() {
    }

    public void controlData(Form form) {
        super.controlData(form);

        lineWarmEdgeManager = (LineWarmEdgeADTManagerEPU) form;
        form.register(lineWarmEdgeManager);
    }
}
