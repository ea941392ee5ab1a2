/*
 * Binds a line warm edge form: the form is cast to its EPW manager type, kept and registered on
 * the same form object, and a form of another type throws ClassCastException.
 */
package com.talmerex.epb.apis.construction;

import com.talmerex.epb.adtmanagers.construction.LineWarmEdgeADTManagerEPW;
import com.talmerex.epb.forms.Form;

public class LineWarmEdgeAPI_EPW extends LineWarmEdgeAPI {
    private LineWarmEdgeADTManagerEPW lineWarmEdgeEpwManager;

    protected void beforeDestruct() {
    }

    public void controlData(Form form) {
        super.controlData(form);

        lineWarmEdgeEpwManager = (LineWarmEdgeADTManagerEPW) form;
        form.register(lineWarmEdgeEpwManager);
    }
}
