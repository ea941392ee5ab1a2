package com.talmerex.epb.adtmanagers.framework;

import java.util.HashMap;
import java.util.Map;

/**
 * The <code>EventUpdateConstraintGrid</code> takes care of stopping synchronization
 * of aspects from the raw data when the raw data is updated. It is used by the 
 * <code>ADTManager</code> class.
 * <p>
 * Notice that the constraints for the grid must be defined accordingly.
 */
public class EventUpdateConstraintGrid {

    public static final int NO_CATEGORY = -1;
    
	private Map constraints = new HashMap();
	
	private int categoryCount;
	
	/**
	 * Categories are array indices, 0 to pCategoryCount-1.
	 */
	public EventUpdateConstraintGrid(int pCategoryCount){
		categoryCount = pCategoryCount;
	}
	
	public void addConstraint(Class pClass, int pCategory){
	    addConstraint(pClass, pCategory, true);
	}
	
	/**
	 * Flags start false, so a class allows only the categories set true. Each class has one array,
	 * updated in place.
	 */
	public void addConstraint(Class pClass, int pCategory, boolean pUpdateAllowed){
		Object constraint = constraints.get(pClass);

		boolean [] pUpdates;
		
		if(constraint == null)
		    pUpdates = new boolean[categoryCount];
		else
		    pUpdates = (boolean [])constraint;
		    
		
		pUpdates[pCategory] = pUpdateAllowed;

		constraints.put(pClass, pUpdates);
	}
	
	/**
	 * NO_CATEGORY is always refused. So is any class without constraints, which also prints a
	 * warning every time.
	 */
	public boolean updateAllowed(Class pClass, int pCategory){
	    if(pCategory == NO_CATEGORY)
	        return false;
	    
		Object constraint = constraints.get(pClass);
		
		if(constraint == null){
		    System.err.println(
		        "Warning: state-category constraint not defined for" +
		        "state: " + pClass + " and category: " + pCategory +
				" - event-update ignored by default");
		    return false;
		}
		
		return ((boolean [])constraint)[pCategory];
	}
}
