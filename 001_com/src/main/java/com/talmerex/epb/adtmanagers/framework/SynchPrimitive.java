/*
 * Writes a value into the manager's ADT by calling the named method by reflection, with the value
 * as its sole argument.
 */
package com.talmerex.epb.adtmanagers.framework;

import java.lang.reflect.Method;

public class SynchPrimitive extends SynchAspect {
    private String method;

    public SynchPrimitive(String method, int category) {
        super(category);

        this.method = method;
    }

    public void synchAspect(Object value) throws Exception {
        super.synchAspect(value);

        // Skips the call when either the value or the ADT is null; & evaluates both sides.
        if ((value != null) & (adtmanager.getADT() != null)) {
            Method setter = lookupMethod(method, adtmanager.getADT().getClass());
            setter.invoke(adtmanager.getADT(), value);
        }
    }
}
