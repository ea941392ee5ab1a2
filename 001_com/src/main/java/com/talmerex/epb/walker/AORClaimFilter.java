/*
 * Marks a claim as filtered when its "volume" element is an AORForm; a null volume is not
 * filtered.
 */
package com.talmerex.epb.walker;

import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.project.ClaimForm;

public class AORClaimFilter implements IClaimFilter {

	@Override
	public boolean filterClaim(ClaimForm claimForm) {
		return claimForm.getElement("volume") instanceof AORForm;
	}
}
