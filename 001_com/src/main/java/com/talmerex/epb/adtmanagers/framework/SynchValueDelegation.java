/*
 * Delegates to the manager of the value held by the synchronizer registered for the delegation
 * aspect, which is looked up on each sync.
 */
package com.talmerex.epb.adtmanagers.framework;

public class SynchValueDelegation extends SynchDelegation {
    public SynchValueDelegation(String delegationAspect, int category) {
        super(delegationAspect, category);
    }
    
    ADTManager getDelegate(){
        ISynchAspect synchronizer = getADTManager().getSynchDefinition(getDelegationAspect());

        ADTManager   delegator = null;
        
        if (synchronizer instanceof SynchADTManager) {
            delegator = ((SynchADTManager) synchronizer).getValueADTManager();
        }
        
        // This is null when that synchronizer is not a SynchADTManager.
        return delegator;
    }
}
