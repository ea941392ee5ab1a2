/*
 * Records, for each ADT class, which update categories may change an ADT of that class. ADTManager
 * and CreateADT check it before applying a synchronizer.
 */
package com.talmerex.epb.adtmanagers.framework;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class EventUpdateConstraintGrid {
	public static Logger logger=Logger.getLogger(EventUpdateConstraintGrid.class.getName());
	public static final int NO_CATEGORY=-1;
	private Map constraints=new HashMap();
	/**
	 * Fixes the length of each per-class flag array; valid categories run from 0 to this count
	 * minus one.
	 */
	private int categryCount;
	
	public EventUpdateConstraintGrid(int categories) {
		categryCount=categories;
	}	
	
	public void addConstraint(Class adtState, int category) {
		addConstraint(adtState, category,true);
	}
	
	public void addConstraint(Class adtState, int category, boolean allowUpdates) {
		Object b=constraints.get(adtState);
		boolean[] allowedUpdateCategories;
		if(b==null)
			allowedUpdateCategories=new boolean[categryCount];
		else
			allowedUpdateCategories=(boolean[]) b;
		
		// Reuses the class's existing array, so other categories keep their flags; with 3
		// categories, addConstraint(A,1) gives [false,true,false].
		allowedUpdateCategories[category]=allowUpdates;
		constraints.put(adtState,allowedUpdateCategories);
	}
		
	public boolean updateAllowed(Class adtState, int category) {
		// NO_CATEGORY, and any class never registered (null included), is always refused.
		if(category==NO_CATEGORY)
			return false;
		Object b=constraints.get(adtState);
		if(b==null) {
			if(logger.isDebugEnabled())
				logger.warn("State-category constraint not defined for" +
						"state: "+adtState+" and category: "+category+" - event-update "+
						"ignored by default");
			return false;
		}
		return ((boolean[])b)[category];
	}
}
