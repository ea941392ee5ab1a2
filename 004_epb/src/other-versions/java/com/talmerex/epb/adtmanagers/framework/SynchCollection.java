/*
 * Mirrors a collection aspect onto the ADT one element at a time, handing each addition or removal
 * to a SynchDirectADT built with the configured add or remove method name.
 */
package com.talmerex.epb.adtmanagers.framework;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class SynchCollection
extends SynchAspect{

	private String addAspectName;
	private String removeAspectName;
	private Map addedADTs;
	private Map removedADTs;
	
	public SynchCollection(String pAddAspectName, String pRemoveAspect, int pUpdateCategory) {
		super(pUpdateCategory);
		addAspectName = pAddAspectName;
		removeAspectName = pRemoveAspect;
		addedADTs = new HashMap();
		removedADTs = new HashMap();
	}
    
	/**
	 * A value that is not a collection is only stored; for a collection, every element is passed
	 * to synchAdd, and elements added earlier are not removed.
	 */
	public void synchAspect(Object pValue)
	throws Exception{
	    super.synchAspect(pValue);

		if(pValue instanceof Collection){
		    Collection c = (Collection)pValue;
		    Iterator i = c.iterator();
		    
		    while(i.hasNext()){
		        Object o = i.next();
		        
		        synchAdd(o);
		    }
		}
	}
	
	public void synchAdd(Object pAdded)
	throws Exception{
		// One SynchDirectADT is cached for each added value, so adding the same value again reuses
		// it.
		SynchDirectADT added = (SynchDirectADT)addedADTs.get(pAdded);

		if(added == null){
		    added = new SynchDirectADT(addAspectName, getUpdateCategory());
		    added.setADTManager(getADTManager());
		}

		added.synchAspect(pAdded);

		addedADTs.put(pAdded, added);
	}

	public void synchRemove(Object pRemoved)
	throws Exception{
		SynchDirectADT removed = (SynchDirectADT)removedADTs.get(pRemoved);
		
		if(removed == null){
		    removed = new SynchDirectADT(removeAspectName, getUpdateCategory());
		    removed.setADTManager(getADTManager());
		}

		removed.synchAspect(pRemoved);
		// Both maps drop the value afterwards, so a later add of the same value starts with a new
		// synchronizer.
		removed.removeParentADTManager();//force removal

		addedADTs.remove(pRemoved);
		removedADTs.remove(pRemoved);
	}
	
	public void setADTManager(ADTManager pADTManager){
	    super.setADTManager(pADTManager);
	}
}
