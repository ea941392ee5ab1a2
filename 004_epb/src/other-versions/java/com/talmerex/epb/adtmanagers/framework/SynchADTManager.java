/*
 * Base for synchronizers whose value is another ADTManager, which getValueADTManager exposes.
 */
package com.talmerex.epb.adtmanagers.framework;

import java.util.Iterator;

public abstract class SynchADTManager extends SynchAspect{
    
	public SynchADTManager(int pUpdateCategory) {
		super(pUpdateCategory);
	}

	/**
	 * Re-runs every SynchValueDelegation whose delegation aspect equals this synchronizer's
	 * aspect, using each one's stored value.
	 */
	protected void synchDelegations()
	throws Exception{
	    Iterator iSynchs = getADTManager().getSynchronizers();
	    
	    while(iSynchs.hasNext()){
	        SynchAspect synchAspect = (SynchAspect)iSynchs.next();
			
	        if(synchAspect instanceof SynchValueDelegation){
			    SynchValueDelegation synch = (SynchValueDelegation)synchAspect;

				if(synch.getDelegationAspect().equals(getAspect()))
				synch.synchAspect(synch.getValue());
	        }
	    }
	}
	
	public abstract ADTManager getValueADTManager();	
}
