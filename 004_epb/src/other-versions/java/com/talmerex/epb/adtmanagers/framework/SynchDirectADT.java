package com.talmerex.epb.adtmanagers.framework;

/**
 * Synchronizes an ADTManager to an other one, which creates an element of a multi-data relationship
 * E.g: Parent to child.
 */
public class SynchDirectADT extends SynchADTManager {
    private String aspectName;
    private SynchPrimitive primitive;

    public SynchDirectADT(String aspectName, int settings){
        super(settings);
        this.aspectName = aspectName;
        primitive = new SynchPrimitive(aspectName, settings);
    }

    /**
     * Value must be an ADTData or null. The unlink runs before super.synchAspect, while getValue()
     * still refers to the old value.
     */
    public void synchAspect(Object value) throws Exception{
        //Remove the parent adtmanager from the old connected form
        if(getValueADTManager()!=null)
            getValueADTManager().removeParentADTManager(getADTManager());
        super.synchAspect(value);

        //Attach the parent adtmanager to the new connected form
        Object adt = null;
        // A null value passes null to the primitive, which then leaves the ADT untouched.
        if(value!=null){
            getValueADTManager().addParentADTManager(getADTManager());
            adt = getValueADTManager().getADT();
            synchDelegations();
        }
        primitive.synchAspect(adt);
    }

    /**
     * Keeps the wrapped primitive on the same manager.
     */
    public void setADTManager(ADTManager adtManager){
        super.setADTManager(adtManager);
        primitive.setADTManager(adtManager);
    }

    public void removeParentADTManager(){
        if(getValueADTManager()!=null)
            getValueADTManager().removeParentADTManager(getADTManager());
    }

    public ADTManager getValueADTManager(){
        return getValue()!=null?((ADTData)getValue()).getADTManager():null;
    }
}
