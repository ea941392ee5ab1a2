/*
 * Pushes a value into the manager's ADT by reflectively invoking the method named by aspectName,
 * which is found on the ADT's runtime class.
 */
package com.talmerex.epb.adtmanagers.framework;

/**
 * Implements synchronization behaviour for invoking a value to an ADT.
 */
public class SynchPrimitive extends SynchAspect{
    private String aspectName;

    public SynchPrimitive(String aspectName, int settings){
        super(settings);
        this.aspectName = aspectName;
    }

    public void synchAspect(Object value) throws Exception{
        super.synchAspect(value);
        // Nothing is invoked when the value or the ADT is null.
        if(value!=null&adtManager.getADT()!=null)
            findMethod(aspectName, adtManager.getADT().getClass()).invoke(adtManager.getADT(), value);
    }
}
