/*
 * Contract for reading a common part that, unlike UKCommonPartUnmarshaller, also reads spaces.
 * Alongside unmarshall returning a Form, it reads facade, space, window and wall elements, and
 * each method may throw ConstraintFailedException.
 */
package com.talmerex.epb.persistence.unmarshalling;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;

import org.dom4j.Element;

public interface UKVCommonPartUnmarshaller extends  Unmarshaller {

	@Override
	public abstract Form unmarshall(final Element el, final Form form)
			throws ConstraintFailedException;

	public abstract void umFacade(final Element el) throws ConstraintFailedException;

	public abstract void umSpace(final Element el) throws ConstraintFailedException;

	public abstract void umWindow(final Element el)
			throws ConstraintFailedException;

	public abstract void umWall(final Element el) throws ConstraintFailedException;

}
