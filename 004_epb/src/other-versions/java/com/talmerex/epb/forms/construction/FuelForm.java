/*
 * Wraps one fuel object as a form: the constructor stores the given parent under the key "parent"
 * and the object under FUEL as persistent aspects, and accept routes visitors to visitFuelWrapper.
 */
package com.talmerex.epb.forms.construction;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class FuelForm extends Form {

    public final static String FUEL = "fuel";

    public FuelForm() {
        this(null, null, null);
    }

    public FuelForm(final String name, final Form parent, Object e) {
        addPersistentAspect("parent", parent);
        addPersistentAspect(FUEL, e);
    }

    @Override
    public void accept(FormVisitor v) {
        v.visitFuelWrapper(this);
    }

    public void notifyObserver(AspectUpdatedEvent event, final Observer t) {
        //Does nothing
    }

}
