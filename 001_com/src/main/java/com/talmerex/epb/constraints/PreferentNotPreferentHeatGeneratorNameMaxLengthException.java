/*
 * Holds the rejected value as text and the length limit it broke. It routes itself to the matching
 * catch method of a ConstraintExceptionCatcher, so the handler can report both.
 */
package com.talmerex.epb.constraints;

public class PreferentNotPreferentHeatGeneratorNameMaxLengthException extends ConstraintFailedException {

	private int maxLength;
	private String value;

	public PreferentNotPreferentHeatGeneratorNameMaxLengthException(String value, int maxLength) {
		super();
		this.value = value;
		this.maxLength = maxLength;
	}

	@Override
	public void accept(ConstraintExceptionCatcher catcher) {
		catcher.catchPreferentNotPreferentHeatGeneratorNameMaxLengthException(this);
	}

	public int getMaxLength() {
		return maxLength;
	}

	public String getValue() {
		return value;
	}

}
