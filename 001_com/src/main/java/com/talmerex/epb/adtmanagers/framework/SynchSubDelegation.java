/*
 * Delegates every sync to the manager fixed at construction, whatever the current value.
 */
package com.talmerex.epb.adtmanagers.framework;

public class SynchSubDelegation extends SynchDelegation {
    private ADTManager delegator;
    
    public SynchSubDelegation(ADTManager delegator, String delegationAspect, int category) {
        super(delegationAspect, category);
        
        this.delegator = delegator;
    }
    
    ADTManager getDelegate(){
        return delegator;
    }
}
