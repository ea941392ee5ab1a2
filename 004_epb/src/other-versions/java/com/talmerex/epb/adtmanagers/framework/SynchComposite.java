package com.talmerex.epb.adtmanagers.framework;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Composites in a pattern termed "composite pattern" a number
 * of <code>SynchAspect</code> objects to apply several syncs on
 * Raw data values. It can be used as to define complex syncs,
 * like for instance syncing from composite objects or multiple
 * cases
 * 
 */
public class SynchComposite
extends SynchAspect {
  
    /**
     * Child synchronizers, run in list order.
     */
    private LinkedList synchronizers = new LinkedList();
    
	public SynchComposite(int pUpdateCategory) {
		super(pUpdateCategory);
	}
	
    /**
     * Passes the same value to every child. An exception from one stops the rest.
     */
    public void synchAspect(Object pValue)
	throws Exception{
	    super.synchAspect(pValue);

		Iterator iSynchs = synchronizers.iterator();
		
		while(iSynchs.hasNext()){
		    SynchAspect synch = (SynchAspect)iSynchs.next();
		    
		    synch.synchAspect(pValue);
		}
	}
	
	/**
	 * Children added after setADTManager do not receive the manager.
	 */
	public void addSynchronizer(SynchAspect pSynchAspect){
	    addSynchronizerLast(pSynchAspect);
	}

	public void addSynchronizerFirst(SynchAspect pSynchAspect){
		synchronizers.addFirst(pSynchAspect);
	}

	public void addSynchronizerLast(SynchAspect pSynchAspect){
		synchronizers.addLast(pSynchAspect);
	}
	
	/**
	 * Gives the manager to every child in the list at the time of the call.
	 */
	public void setADTManager(ADTManager pADTManager){
	    adtManager = pADTManager;
		
		Iterator iSynchs = synchronizers.iterator();
		
		while(iSynchs.hasNext()){
		    SynchAspect synch = (SynchAspect)iSynchs.next();
		    
		    synch.setADTManager(pADTManager);
		}
	}
}
