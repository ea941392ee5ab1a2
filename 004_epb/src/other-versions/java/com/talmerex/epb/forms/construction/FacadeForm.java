/*
 * Abstract facade form shared by the EPU and EPW variants: it sets up four child collections
 * (walls, windows, line and point warm edges) and three persistent settings, and it bounds
 * orientation and slope.
 */
package com.talmerex.epb.forms.construction;

import com.talmerex.epb.errors.ClosedRangeConstraint;
import com.talmerex.epb.forms.Form;

import java.util.Vector;

public abstract class FacadeForm extends Form {

    public final static String NAME = "setName";
    public final static String ADJACENT_SPACE = "adjacentspace";
    public final static String ORIENTATION = "setOrientationInDegrees";
    public final static String SLOPE = "setSlopeInDegrees";
    public final static String WALLS = "walls";
    public final static String WINDOWS = "windows";
    public final static String LINEWARMEDGES = "linewarmedges";
    public final static String POINTWARMEDGES = "pointwarmedges";

    public FacadeForm(Object e, Form p) {
        super(e, p);
        addCompositeAspect(WALLS, new Vector());
        addCompositeAspect(WINDOWS, new Vector());
        addCompositeAspect(LINEWARMEDGES, new Vector());
        addCompositeAspect(POINTWARMEDGES, new Vector());
        // All three start as null.
        addPersistentAspect(ADJACENT_SPACE, null);
        addPersistentAspect(ORIENTATION, null);
        addPersistentAspect(SLOPE, null);
        // Orientation must lie between -180.0 and 360.0 and slope between 0.0 and 180.0; for
        // example, an orientation of 270 falls inside, while 400 falls outside.
        addConstraint(ORIENTATION, new ClosedRangeConstraint(-180.0, 360.0));
        addConstraint(SLOPE, new ClosedRangeConstraint(0.0, 180.0));
    }

}
