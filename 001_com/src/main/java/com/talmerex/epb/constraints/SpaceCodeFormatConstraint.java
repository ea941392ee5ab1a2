/*
 * Requires one or more non-whitespace characters across the whole string, so "A1" passes while ""
 * or "A 1" throws SpaceCodeFormatException.
 */
package com.talmerex.epb.constraints;

public class SpaceCodeFormatConstraint extends RegexConstraint {
	
	public static final String CODE_REGEX = "\\S+";
	
	public SpaceCodeFormatConstraint() {
		super(CODE_REGEX);
	}

	@Override
	protected void throwException(Object value) throws ConstraintFailedException {
		throw new SpaceCodeFormatException((String) value);
	}
	
}
