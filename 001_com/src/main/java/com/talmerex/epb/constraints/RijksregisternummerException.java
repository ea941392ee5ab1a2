/*
 * Keeps the rejected value, of any type or null, for the handler and dispatches itself to
 * ConstraintExceptionCatcher through catchRijksregisternummerException.
 */
package com.talmerex.epb.constraints;

public class RijksregisternummerException extends ConstraintFailedException {

	private Object value;

	public RijksregisternummerException(Object value) {
		super();
		this.value = value;
	}

	private static final long serialVersionUID = 1L;

	public Object getValue() {
		return value;
	}

	@Override
	public void accept(ConstraintExceptionCatcher catcher) {
		catcher.catchRijksregisternummerException(this);
	}

}
