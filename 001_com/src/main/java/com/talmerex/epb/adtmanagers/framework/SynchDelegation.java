/*
 * Forwards a sync to another ADT manager chosen by the subclass, passing this synchronizer's
 * aspect and the value unchanged.
 */
package com.talmerex.epb.adtmanagers.framework;

public abstract class SynchDelegation extends SynchAspect {
    private String delegationAspect;

    public SynchDelegation(String delegationAspect, int category) {
        super(category);

        this.delegationAspect = delegationAspect;
    }

    public String getDelegationAspect() {
        return delegationAspect;
    }

    public void synchAspect(Object value) throws Exception {
        super.synchAspect(value);
        getDelegate().synch(getAspect(), value);
    }

    /**
     * Package-private, so concrete delegations must sit in this package.
     */
    abstract ADTManager getDelegate();
}
