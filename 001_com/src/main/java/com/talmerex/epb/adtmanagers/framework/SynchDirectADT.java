/*
 * Links an ADT-backed value to the owning manager. The value's manager is linked to the owner as
 * its parent, and the value's ADT object is written into the owner's ADT through the given setter
 * method.
 */
package com.talmerex.epb.adtmanagers.framework;

public class SynchDirectADT extends SynchADTManager {
    private SynchPrimitive synchValue;

    public SynchDirectADT(String method, int category) {
        super(category);

        this.synchValue = new SynchPrimitive(method, category);
    }

    public void synchAspect(Object value) throws Exception {
        // Unlinks from the manager of the previously held value before super.synchAspect takes the
        // new one.
        if (getValueADTManager() != null) {
            getValueADTManager().removeParentADTManager(getADTManager());
        }

        super.synchAspect(value);

        Object adt = null;
        // For a null value, null is passed to synchValue, which then calls no setter.
        if (value != null) {
            getValueADTManager().addParentADTManager(getADTManager());
            adt = getValueADTManager().getADT();
            updateDelegations();
        }
        synchValue.synchAspect(adt);
    }
    
    public void removeParentADTManager(){ 
        if (getValueADTManager() != null) {
            getValueADTManager().removeParentADTManager(getADTManager());
        }
    }

    public void setADTManager(ADTManager adtmanager) {
        super.setADTManager(adtmanager);
        synchValue.setADTManager(adtmanager);
    }

    public ADTManager getValueADTManager() {
        if (getValue() != null) {
            // Any non-null value must be an ADTData, or the cast fails.
            return ((ADTData) getValue()).getADTManager();
        } else {
            return null;
        }
    }
}
