/*
 * Sends each value to a sub-aspect chosen by the value's exact runtime class, and falls back to a
 * default synchronizer when no class matches. Subclasses fill the class-to-aspect map in
 * registerAspects, which the constructor calls. Each registered aspect gets the current ADT
 * manager, and setADTManager later passes a new manager to the default and to every mapped aspect.
 */
package com.talmerex.epb.adtmanagers.framework;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Defines a SynchAspect that works like a context sensitive aspect
 */
public abstract class SynchContextAmb extends SynchAspect {
    private Map aspectsByType;
    private CreateADT createADT;
    private SynchAspect defaultSynchronizer;

    public SynchContextAmb(CreateADT createADT, int settings){
        super(settings);
        this.createADT = createADT;
        // The map must exist before registerAspects runs, because putAspect writes into it.
        aspectsByType = new HashMap();
        // This is called from the superclass constructor, so subclass instance fields are still
        // uninitialized when the subclass implementation runs.
        registerAspects();
    }

    public void synchAspect(Object value) throws Exception{
        super.synchAspect(value);
        SynchAspect aspect = findAspect(value);
        if(aspect!=null){
            aspect.synchAspect(value);
        }else if(hasDefaultSynchronizer()){
            defaultSynchronizer.synchAspect(value);
        }
    }

    public boolean inCreateContext(){
        SynchAspect aspect = findAspect(getValue());
        // A null aspect, meaning no mapping for the value's class, gives false.
        return aspect instanceof CreateADT |
                     aspect instanceof SynchDataPool;
    }

    protected final CreateADT getCreateADT(){
        return createADT;
    }

    protected abstract void registerAspects();

    protected SynchAspect findAspect(Object value){
        // The lookup matches the exact class only, with no superclass search. A null value looks
        // up the null key, which a subclass can register through putAspect.
        return value!=null?(SynchAspect)aspectsByType.get(value.getClass()):
                           (SynchAspect)aspectsByType.get(value);
    }

    protected void putAspect(Object value, SynchAspect aspect){
        aspectsByType.put(value, aspect);
        aspect.setADTManager(getADTManager());
    }

    protected void setDefaultSynchronizer(SynchAspect aspect){
        defaultSynchronizer = aspect;
    }

    public void setADTManager(ADTManager adtManager){
        super.setADTManager(adtManager);
        if(hasDefaultSynchronizer())
            defaultSynchronizer.setADTManager(adtManager);
        for(Iterator iter = aspectsByType.values().iterator(); iter.hasNext(); ){
            ((SynchAspect)iter.next()).setADTManager(adtManager);
        }
    }

    public boolean hasDefaultSynchronizer(){
        return defaultSynchronizer!=null;
    }
}
