/*
 * Base form for line warm edges: registers the PSI and LENGTH elements with null start values and
 * bounds both by a range constraint from 0.0 up to positive infinity.
 */
package com.talmerex.epb.forms.construction;

import com.talmerex.epb.constraints.LeftOpenRangeConstraint;
import com.talmerex.epb.forms.Form;

public abstract class LineWarmEdgeForm extends Form {

    public final static String PSI = "set_PSI";
    public final static String LENGTH = "set_l";

    public LineWarmEdgeForm(Form parent) {
        super(null, parent);

        initPersistentElement(PSI, null);
        initPersistentElement(LENGTH, null);

        addConstraint(PSI, new LeftOpenRangeConstraint(0.0, Double.POSITIVE_INFINITY));
        addConstraint(LENGTH, new LeftOpenRangeConstraint(0.0, Double.POSITIVE_INFINITY));
    }

}
