/*
 * Translates a value into a registered target chosen by the value's exact runtime class, then
 * forwards that target to an internal SynchPrimitive on the same aspect name. Subclasses register
 * the pairs in registerMappings during construction.
 */
package com.talmerex.epb.adtmanagers.framework;

import java.util.HashMap;
import java.util.Map;

/**
 * Specializes a synchronizer to for specific format handling
 */
public abstract class SynchTypeMapping extends SynchAspect{
    private String aspectName;
    private Map typeValues;
    private SynchPrimitive primitive;

    public SynchTypeMapping(String aspectName, int settings){
        super(settings);
        this.aspectName = aspectName;
        typeValues = new HashMap();
        this.primitive = new SynchPrimitive(aspectName, settings);
        // This runs after the map and primitive are created, so putMapping has somewhere to store.
        registerMappings();
    }

    public void synchAspect(Object value) throws Exception{
        super.synchAspect(value);

        // An unmapped class yields null, which the primitive ignores, so no setter is invoked. A
        // null value looks up the null key.
        if(value!=null)
            primitive.synchAspect(typeValues.get(value.getClass()));
        else
            primitive.synchAspect(typeValues.get(value));
    }

    protected abstract void registerMappings();

    protected void putMapping(Class sourceType, Object targetAspectValue){
        typeValues.put(sourceType, targetAspectValue);
    }

    public void setADTManager(ADTManager adtManager){
        super.setADTManager(adtManager);
        // Keeps the primitive bound to the same manager as this aspect.
        primitive.setADTManager(adtManager);
    }
}
