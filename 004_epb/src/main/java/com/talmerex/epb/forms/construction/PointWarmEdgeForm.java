/*
 * Base form for point warm edges: registers the CHI and NUMBER elements, both null at first, and
 * bounds each with a range constraint from 0.0 up to positive infinity.
 */
package com.talmerex.epb.forms.construction;

import com.talmerex.epb.constraints.LeftOpenRangeConstraint;
import com.talmerex.epb.forms.Form;

public abstract class PointWarmEdgeForm extends Form {

    public final static String CHI = "set_CHI";
    public final static String NUMBER = "set_n";

    public PointWarmEdgeForm(Form parent) {
        super(null, parent);

        initPersistentElement(CHI, null);
        initPersistentElement(NUMBER, null);

        addConstraint(CHI, new LeftOpenRangeConstraint(0.0, Double.POSITIVE_INFINITY));
        addConstraint(NUMBER, new LeftOpenRangeConstraint(0.0, Double.POSITIVE_INFINITY));
    }

}
