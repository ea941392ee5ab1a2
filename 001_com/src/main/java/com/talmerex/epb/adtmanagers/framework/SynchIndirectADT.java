/*
 * Uses a fixed value manager that is reconnected to each Form value; its ADT is then set on the
 * owning ADT through the setter method. The owning manager is registered as parent of the value
 * manager when the manager is set.
 */
package com.talmerex.epb.adtmanagers.framework;

import com.talmerex.epb.forms.Form;

public class SynchIndirectADT extends SynchADTManager {
    protected ADTManager    valueadtmanager;
    protected String        method;
    protected SynchPrimitive    synchValue;

    public SynchIndirectADT(ADTManager adtmanager, String method, int category) {
        super(category);
        
        this.valueadtmanager = adtmanager;
        this.method          = method;

        synchValue = new SynchPrimitive(method, category);
    }

    public void synchAspect(Object value) throws Exception {
        super.synchAspect(value);

        // Disconnects first, so a non-Form value leaves the value manager unbound and no setter is
        // called.
        valueadtmanager.disconnect();

        if (value instanceof Form) {
            Form data = (Form) value;

            valueadtmanager.connect(data);
            synchValue.synchAspect(valueadtmanager.getADT());
            updateDelegations();
        }
    }

    public void setADTManager(ADTManager adtmanager) {
        super.setADTManager(adtmanager);
        synchValue.setADTManager(adtmanager);

        valueadtmanager.addParentADTManager(getADTManager());
    }

    public ADTManager getValueADTManager() {
        return valueadtmanager;
    }
}
