/*
 * Translates a value into a preset ADT value chosen by the value's exact class, then sets it
 * through the named method. Subclasses fill the table in defineTypeMapping.
 */
package com.talmerex.epb.adtmanagers.framework;

import java.util.HashMap;
import java.util.Map;

public abstract class SynchTypeMapping extends SynchAspect {
    private Map valueMapping;
    private SynchPrimitive synchValue;

    public SynchTypeMapping(String method, int category) {
        super(category);

        valueMapping = new HashMap();
        synchValue = new SynchPrimitive(method, category);

        defineTypeMapping();
    }

    public void synchAspect(Object value) throws Exception {
        super.synchAspect(value);

        if (value != null) {
            // Example: after defMap(Integer.class, x), the value 5 sets x. An unmapped class
            // yields null, so no setter is called.
            synchValue.synchAspect(valueMapping.get(value.getClass()));
        } else {
            synchValue.synchAspect(valueMapping.get(value));
        }
    }

    protected abstract void defineTypeMapping();

    protected void defMap(Class inValueType, Object adtValue) {
        valueMapping.put(inValueType, adtValue);
    }

    public void setADTManager(ADTManager adtmanager) {
        super.setADTManager(adtmanager);
        synchValue.setADTManager(adtmanager);
    }
}
