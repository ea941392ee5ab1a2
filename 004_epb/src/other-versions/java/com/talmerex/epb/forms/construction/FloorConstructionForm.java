/*
 * Floor construction form with three persistent aspects (used surface, mass and realization), all
 * null at first. Visitors go to visitFloorConstructionForm, and update events are stamped with
 * this form as source before they are passed on.
 */
package com.talmerex.epb.forms.construction;

import com.talmerex.epb.errors.LeftOpenRangeConstraint;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class FloorConstructionForm extends Form {

    public final static String NAME = "setName";
    public final static String SURFACE = "setUsedSurface";
    public final static String MASS = "mass";
    public final static String REALIZATION = "realization";

    public FloorConstructionForm() {
        this(null, null);
    }

    public FloorConstructionForm(Object e, Form p) {
        super(e, p);
        addPersistentAspect(SURFACE, null);
        addPersistentAspect(MASS, null);
        addPersistentAspect(REALIZATION, null);
        // Only SURFACE is bounded: 0.0 below, no finite upper bound; mass and realization carry no
        // constraint.
        addConstraint(SURFACE, new LeftOpenRangeConstraint(0.0, Double.POSITIVE_INFINITY));
    }

    public void notifyObserver(AspectUpdatedEvent event, final Observer t) {
        event.setSource(this);
        t.notify(event);
    }

    @Override
    public void accept(FormVisitor v) {
        v.visitFloorConstructionForm(this);
    }
}
