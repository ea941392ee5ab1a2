/*
 * Carries the rejected code and dispatches itself to a ConstraintExceptionCatcher.
 */
package com.talmerex.epb.constraints;

public class SpaceCodeFormatException extends ConstraintFailedException {

	private String value;

	public SpaceCodeFormatException(String value) {
		super();
		this.value = value;
	}

	@Override
	public void accept(ConstraintExceptionCatcher catcher) {
		catcher.catchSpaceCodeFormatException(this);
	}
	
	public String getValue() {
		return value;
	}
	
	/**
	 * True for the empty string, which lets a handler tell a missing code from one that contains
	 * whitespace.
	 */
	public boolean isNoValueError() {
		return getValue().equals("");
	}
	
}
