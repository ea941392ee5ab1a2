package com.talmerex.epb.adtmanagers.framework;

import com.talmerex.epb.forms.Form;

/**
 * Synchronizes an ADTManager to an other one, which creates an element of a multi-data relationship
 * E.g: Parent to child.
 */
public class SynchIndirectADT extends SynchADTManager {
    protected ADTManager parentManager;
    protected String aspectName;
    protected SynchPrimitive primitive;

    /**
     * parentManager stays fixed; each synch only reconnects it to a different form.
     */
    public SynchIndirectADT(ADTManager parentManager, String aspectName, int settings){
        super(settings);
        this.parentManager = parentManager;
        this.aspectName = aspectName;
        primitive = new SynchPrimitive(aspectName, settings);
    }

    public void synchAspect(Object value) throws Exception{
        super.synchAspect(value);

        //Attach the parent adtmanager to the new connected form
        parentManager.disconnect();
        // parentManager is disconnected on every call. A non-Form value leaves it disconnected and
        // skips the primitive and the delegations.
        if(value instanceof Form){
            Form form = (Form)value;
            parentManager.connect(form);
            primitive.synchAspect(parentManager.getADT());
            synchDelegations();
        }
    }

    /**
     * Registers the owning manager as a parent of parentManager on every call.
     */
    public void setADTManager(ADTManager adtManager){
        super.setADTManager(adtManager);
        primitive.setADTManager(adtManager);
        parentManager.addParentADTManager(getADTManager());
    }

    public ADTManager getValueADTManager(){
        return parentManager;
    }
}
