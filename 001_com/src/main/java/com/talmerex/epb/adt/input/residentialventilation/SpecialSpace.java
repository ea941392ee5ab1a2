/*
 * Non-residential space that is sent to visitSpecialSpace and always reports air quality better
 * than ETA3.
 */
package com.talmerex.epb.adt.input.residentialventilation;

import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialSpace;
import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialSpaceVisitor;

public class SpecialSpace extends NonResidentialSpace {

	@Override
	public void accept(NonResidentialSpaceVisitor visitor) {
		visitor.visitSpecialSpace(this);
	}

	/**
	 * Fixed answer; it does not depend on any stored input.
	 */
	@Override
	public boolean hasAirQualityBetterThenETA3() {
		return true;
	}

}
