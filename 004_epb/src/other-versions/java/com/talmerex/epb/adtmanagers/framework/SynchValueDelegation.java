/*
 * Resolves the delegate at call time by fetching this manager's synch definition for the
 * delegation aspect. When that definition is a SynchADTManager, the delegate is the manager of its
 * current value; otherwise it is null.
 */
package com.talmerex.epb.adtmanagers.framework;

/**
 * A specialized SynchDelegation which delegates to the value
 */
public class SynchValueDelegation extends SynchDelegation {
    public SynchValueDelegation(String delegationAspect, int settings){
        super(delegationAspect, settings);
    }

    ADTManager getDelegateManager(){
        ISynchAspect synchDefinition = getADTManager().getSynchDefinition(getDelegationAspect());
        ADTManager manager = null;
        if(synchDefinition instanceof SynchADTManager)
            manager = ((SynchADTManager)synchDefinition).getValueADTManager();
        return manager;
    }
}
