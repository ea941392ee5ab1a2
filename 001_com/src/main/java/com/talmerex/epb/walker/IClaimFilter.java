/*
 * A true result makes the walker report the claim through filteredClaim instead of claim.
 */
package com.talmerex.epb.walker;

import com.talmerex.epb.forms.project.ClaimForm;

public interface IClaimFilter {
	
	boolean filterClaim(ClaimForm claimForm);
}
