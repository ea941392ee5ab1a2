/*
 * Holds the rejected name as text and the limit it broke, and hands itself to
 * catchSpaceNameMaxLengthException of a ConstraintExceptionCatcher.
 */
package com.talmerex.epb.constraints;

public class SpaceNameMaxLengthException extends ConstraintFailedException {

	private int maxLength;
	private String value;

	public SpaceNameMaxLengthException(String value, int maxLength) {
		super();
		this.value = value;
		this.maxLength = maxLength;
	}

	@Override
	public void accept(ConstraintExceptionCatcher catcher) {
		catcher.catchSpaceNameMaxLengthException(this);
	}

	public int getMaxLength() {
		return maxLength;
	}

	public String getValue() {
		return value;
	}

}
