/*
 * Translates a value into a registered target through an equals-based map lookup, then forwards
 * the result to an internal SynchPrimitive on the aspect name. Subclasses register source-target
 * pairs in registerMappings while the object is being constructed.
 */
package com.talmerex.epb.adtmanagers.framework;

import java.util.HashMap;
import java.util.Map;

/**
 * Specializes a synchronizer to for specific value handling
 */
public abstract class SynchValueMapping extends SynchAspect{
    private String aspectName;
    private Map valueMappings;
    private SynchPrimitive primitive;

    public SynchValueMapping(String aspectName, int settings){
        super(settings);
        this.aspectName = aspectName;
        valueMappings = new HashMap();
        this.primitive = new SynchPrimitive(aspectName, settings);
        registerMappings();
    }

    public void synchAspect(Object value) throws Exception{
        super.synchAspect(value);
        // An unregistered value maps to null, and the primitive skips null, so the ADT setter is
        // not called at all.
        primitive.synchAspect(valueMappings.get(value));
    }

    protected abstract void registerMappings();

    protected void putMapping(Object sourceValue, Object targetAspectValue){
        valueMappings.put(sourceValue, targetAspectValue);
    }

    public void setADTManager(ADTManager adtManager){
        super.setADTManager(adtManager);
        primitive.setADTManager(adtManager);
    }
}
