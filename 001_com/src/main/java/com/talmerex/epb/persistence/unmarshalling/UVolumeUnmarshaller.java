/*
 * Declares readers for facade, window and wall elements, with no space reader. Each may throw
 * ConstraintFailedException.
 */
package com.talmerex.epb.persistence.unmarshalling;

import com.talmerex.epb.constraints.ConstraintFailedException;

import org.dom4j.Element;

public interface UVolumeUnmarshaller extends Unmarshaller {

	public abstract void umFacade(final Element el) throws ConstraintFailedException;

	public abstract void umWindow(final Element el)
			throws ConstraintFailedException;

	public abstract void umWall(final Element el) throws ConstraintFailedException;

}
