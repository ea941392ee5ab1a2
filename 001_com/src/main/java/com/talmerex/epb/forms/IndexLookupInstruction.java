package com.talmerex.epb.forms;

import java.util.Iterator;

/**
 * Looks up at which index is a given Form to be found in a collection of a different form
 * e.g. this project is the how manieth ?
 * the result value is 1 based, not 0 based
 */
public class IndexLookupInstruction extends CopyInstruction {
	
	
	public IndexLookupInstruction (String parentForm, String collectionName) {
		super(new String[]{parentForm, collectionName});
	}

	/**
	 * Returns null when the parent is absent or when the source is not in the collection.
	 */
	public Object execute(Form source) {
        Form parent = (Form) source.getElement(getPath()[0]);        
        if(parent != null){
        	// Counting starts at 1, so the first element gives 1.
        	int i = 1;
        	Iterator it = parent.findCollectionIterator(getPath()[1]);
        	while(it.hasNext()){
        		// Compares by identity, so a distinct but equal form does not match.
        		if(source == it.next()){
        			Integer ix = new Integer(i);
        			return ix;
        		}
        		i++;
        	}
        }
        return null;
        
    }

}
