/*
 * Non-residential space kind with a bathroom flag, a number and a numberKnown flag. It dispatches
 * to visitNonHumanSpace.
 */
package com.talmerex.epb.adt.input.residentialventilation;

import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialSpace;
import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialSpaceVisitor;

public class NonHumanSpace extends NonResidentialSpace {

	private boolean bathroom = false;

	private boolean numberKnown;

	private double number;

	public boolean hasBathroom() {
		return bathroom;
	}

	public void setBathroom(boolean bathroom) {
		this.bathroom = bathroom;
	}

	public double getNumber() {
		return number;
	}

	public void setNumber(double number) {
		this.number = number;
	}

	public boolean isNumberKnown() {
		return numberKnown;
	}

	public void setNumberKnown(boolean numberKnown) {
		this.numberKnown = numberKnown;
	}

	@Override
	public void accept(NonResidentialSpaceVisitor visitor) {
		visitor.visitNonHumanSpace(this);
	}

	/**
	 * Depends only on the bathroom flag, which defaults to false, so a new space answers true
	 * until setBathroom(true) is called.
	 */
	@Override
	public boolean hasAirQualityBetterThenETA3() {
		return !this.hasBathroom();
	}

}
