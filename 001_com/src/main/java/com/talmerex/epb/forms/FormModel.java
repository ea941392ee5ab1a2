/*
 * Contract for a store of values keyed by aspect strings; addElement may reject a value by
 * throwing ConstraintFailedException.
 */
package com.talmerex.epb.forms;

import com.talmerex.epb.constraints.ConstraintFailedException;

public interface FormModel {

	public void addElement(String aspect, Object object)
			throws ConstraintFailedException;

	public void addToCollection(String aspect, Object object,
			boolean instantiate);

	public Object getElement(String aspect);

	public void clear(String... collectionAspect);

}
