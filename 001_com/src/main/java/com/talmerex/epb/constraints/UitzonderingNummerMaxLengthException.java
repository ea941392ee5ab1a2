/*
 * Keeps the rejected value as the object it was given, together with the limit, and dispatches
 * itself to catchUitzonderingNummerMaxLengthException of a ConstraintExceptionCatcher.
 */
package com.talmerex.epb.constraints;

public class UitzonderingNummerMaxLengthException extends ConstraintFailedException {

	private int maxLength;
	private Object value;

	public UitzonderingNummerMaxLengthException(Object value, int maxLength) {
		super();
		this.value = value;
		this.maxLength = maxLength;
	}

	@Override
	public void accept(ConstraintExceptionCatcher catcher) {
		catcher.catchUitzonderingNummerMaxLengthException(this);
	}

	public int getMaxLength() {
		return maxLength;
	}

	public Object getValue() {
		return value;
	}

}
