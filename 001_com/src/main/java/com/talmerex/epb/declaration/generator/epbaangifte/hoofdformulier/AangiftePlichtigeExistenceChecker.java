/*
 * Checks whether declarant data is present on a claim. An index counts as existing only when all
 * seven name and address aspects are non-null. A second declarant is signalled separately through
 * the agp2 property.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier;

import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.utils.AgpUtils;

public class AangiftePlichtigeExistenceChecker implements IAangiftePlichtigeExistenceChecker {
	@Override
	public boolean exists(ClaimForm claim, int index) {
		return (valueSpecifiedFor(claim, AgpUtils.getNameAspect(index)) && valueSpecifiedFor(claim, AgpUtils.getStreetAspect(index))
				&& valueSpecifiedFor(claim, AgpUtils.getPostNrAspect(index)) && valueSpecifiedFor(claim, AgpUtils.getFirstNameAspect(index))
				&& valueSpecifiedFor(claim, AgpUtils.getHouseNrAspect(index)) && valueSpecifiedFor(claim, AgpUtils.getCityAspect(index)) && valueSpecifiedFor(
				claim, AgpUtils.getCountryAspect(index)));
	}
	@Override
	public boolean hasAangiftePlichtige2(ClaimForm claim) {
		// The non-short-circuit & evaluates both calls; the result is true only when agp2 is set
		// but not satisfied.
		return (claim.hasPropertyNotNull("agp2") & !claim.hasPropertySatisfied("agp2"));
	}
	private boolean valueSpecifiedFor(ClaimForm claim, String aspect) {
		return claim.getElement(aspect) != null;
	}

}
