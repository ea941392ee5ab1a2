/*
 * Contract for reading facade, space, window and wall elements. Each method returns nothing and
 * may throw ConstraintFailedException.
 */
package com.talmerex.epb.persistence.unmarshalling;

import com.talmerex.epb.constraints.ConstraintFailedException;

import org.dom4j.Element;

public interface UKVVolumeUnmarshaller extends Unmarshaller {

	public abstract void umFacade(final Element el) throws ConstraintFailedException;

	public abstract void umSpace(final Element el) throws ConstraintFailedException;

	public abstract void umWindow(final Element el)
			throws ConstraintFailedException;

	public abstract void umWall(final Element el) throws ConstraintFailedException;

}
