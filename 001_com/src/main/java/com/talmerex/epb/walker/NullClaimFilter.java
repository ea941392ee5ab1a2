/*
 * Never filters, so every claim is reported through claim; the walker uses it as its default.
 */
package com.talmerex.epb.walker;

import com.talmerex.epb.forms.project.ClaimForm;

public class NullClaimFilter implements IClaimFilter {
	
	@Override
	public boolean filterClaim(ClaimForm claimForm) {
		return false;
	}
}
