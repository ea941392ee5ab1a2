package com.talmerex.epb.adtmanagers.framework;

/**
 * This specifies a delegation of the synchronization to a different ADTManager.
 * For example: If a form needs to delegate to another form by attaching itself to that form as observer.
 */
public abstract class SynchDelegation extends SynchAspect{
    private String delegationAspect;

    public SynchDelegation(String delegationAspect, int settings){
        super(settings);
        this.delegationAspect = delegationAspect;
    }

    public String getDelegationAspect(){
        return delegationAspect;
    }

    /**
     * Forwards the unchanged value to the delegate manager under this aspect's own name from
     * getAspect(), not delegationAspect.
     */
    public void synchAspect(Object value) throws Exception{
        super.synchAspect(value);
        getDelegateManager().synch(getAspect(), value);
    }

    /**
     * Package-private, so subclasses must live in this package.
     */
    abstract ADTManager getDelegateManager();
}
