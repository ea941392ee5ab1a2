/*
 * Declares a single yes-or-no test that a checker applies to a Volume.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.adt.input.Volume;

public interface TwoPercentApplicableChecker {
	
	public boolean checkApplicable(Volume volume);

}
