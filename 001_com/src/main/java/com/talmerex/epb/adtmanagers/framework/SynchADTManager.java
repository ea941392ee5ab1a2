/*
 * Base for synchronizers that hold another ADTManager as their value. They can re-run the value
 * delegations that depend on their own aspect.
 */
package com.talmerex.epb.adtmanagers.framework;

import java.util.Iterator;

public abstract class SynchADTManager 
extends
	SynchAspect
{
	
	public SynchADTManager(int category) {
		super(category);
	}
	
	protected void updateDelegations() throws Exception {
		
		Iterator allSynch = getADTManager().getSynchronizers();			
		while(allSynch.hasNext()) {
			SynchAspect synchronizer = (SynchAspect) allSynch.next();
			if(synchronizer instanceof SynchValueDelegation){
				SynchValueDelegation delegation=(SynchValueDelegation) synchronizer;
				// Only delegations whose delegation aspect equals this synchronizer's aspect run
				// again, each with the value it already stores.
				if(delegation.getDelegationAspect().equals(getAspect())) 
					delegation.synchAspect(delegation.getValue());
			}
			
		}								
	}
	
	public abstract ADTManager getValueADTManager();
}
