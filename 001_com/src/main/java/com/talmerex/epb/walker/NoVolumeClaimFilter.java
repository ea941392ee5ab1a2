/*
 * Marks any claim with no "volume" element as filtered, so only claims that have a volume reach
 * claim().
 */
package com.talmerex.epb.walker;

import com.talmerex.epb.forms.project.ClaimForm;

public class NoVolumeClaimFilter implements IClaimFilter {

	@Override
	public boolean filterClaim(ClaimForm claimForm) {
		return claimForm.getElement("volume") == null;
	}
}
