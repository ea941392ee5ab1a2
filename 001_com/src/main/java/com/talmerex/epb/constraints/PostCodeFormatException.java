/*
 * Carries the rejected postcode value and dispatches itself to a ConstraintExceptionCatcher
 * through catchPostCodeFormatException, so the catcher can handle each failure type separately.
 */
package com.talmerex.epb.constraints;

public class PostCodeFormatException extends ConstraintFailedException {

	private Object value;

	public PostCodeFormatException(Object value) {
		super();
		this.value = value;
	}

	public Object getValue() {
		return value;
	}

	@Override
	public void accept(ConstraintExceptionCatcher catcher) {
		catcher.catchPostCodeFormatException(this);
	}

}
