package com.talmerex.epb.adtmanagers.framework;

/**
 *  A specialized delegation which delegates to a sub ADTManager.
 */
public class SynchSubDelegation extends SynchDelegation {
    /**
     * The delegate is fixed at construction, unlike SynchValueDelegation, which resolves it on
     * each call.
     */
    private ADTManager delegateManager;

    public SynchSubDelegation(ADTManager delegateManager, String delegationAspect, int settings){
        super(delegationAspect, settings);
        this.delegateManager = delegateManager;
    }

    ADTManager getDelegateManager(){
        return this.delegateManager;
    }
}
