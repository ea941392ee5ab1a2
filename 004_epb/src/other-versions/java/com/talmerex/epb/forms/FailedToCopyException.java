/*
 * Checked exception for a failed copy: it keeps the ConstraintException as its cause and records
 * the collection aspect key and the Form copy involved.
 */
package com.talmerex.epb.forms;

import com.talmerex.epb.errors.ConstraintException;

public class FailedToCopyException extends Exception {

	private String collectionAspect;
	private Form copy;
	
	public FailedToCopyException(String collectionAspect, Form copy, ConstraintException e) {
		super(e);
		this.collectionAspect = collectionAspect;
		this.copy = copy;
	}
	
	public String getCollectionAspect(){
		return this.collectionAspect;
	}
	
	public Form getCopy(){
		return this.copy;
	}
}
