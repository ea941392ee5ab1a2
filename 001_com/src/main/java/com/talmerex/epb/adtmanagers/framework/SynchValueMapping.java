/*
 * Translates a value into a preset ADT value by equals lookup and sets it through the named
 * method. Subclasses fill the table in defineValueMapping.
 */
package com.talmerex.epb.adtmanagers.framework;

import java.util.HashMap;
import java.util.Map;

public abstract class SynchValueMapping extends SynchAspect {
    private Map valueMapping;
    private SynchPrimitive synchValue;

    public SynchValueMapping(String method, int category) {
        super(category);

        valueMapping = new HashMap();
        synchValue = new SynchPrimitive(method, category);

        defineValueMapping();
    }

    public void synchAspect(Object value) throws Exception {
        super.synchAspect(value);
        // An unmapped value, or null without a null entry, yields null, so no setter runs.
        synchValue.synchAspect(valueMapping.get(value));
    }

    protected abstract void defineValueMapping();

    protected void defMap(Object inValue, Object adtValue) {
        valueMapping.put(inValue, adtValue);
    }

    public void setADTManager(ADTManager adtmanager) {
        super.setADTManager(adtmanager);
        synchValue.setADTManager(adtmanager);
    }
}
