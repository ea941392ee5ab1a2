/*
 * Checked exception that wraps a ConstraintFailedException as its cause and keeps the collection
 * aspect and the copied Form, so a caller can tell which copy failed.
 */
package com.talmerex.epb.forms;

import com.talmerex.epb.constraints.ConstraintFailedException;

public class FailedToCopyException extends Exception {

	private static final long serialVersionUID = 17646789653237908L;

	private String collectionAspect;
	private Form copy;

	public FailedToCopyException(String collectionAspect, Form copy,
			ConstraintFailedException ex) {
		super(ex);
		this.collectionAspect = collectionAspect;
		this.copy = copy;
	}

	public String getCollectionAspect() {
		return collectionAspect;
	}

	public Form getCopy() {
		return copy;
	}

}
