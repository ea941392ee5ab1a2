/*
 * Marks a claim as filtered when its "volume" element is a UKCommonPartForm; claims with another
 * volume or none pass.
 */
package com.talmerex.epb.walker;

import com.talmerex.epb.forms.cp.UKCommonPartForm;
import com.talmerex.epb.forms.project.ClaimForm;

public class CommonPartClaimFilter implements IClaimFilter {
	
	@Override
	public boolean filterClaim(ClaimForm claimForm) {
		return claimForm.getElement("volume") instanceof UKCommonPartForm;
	}
}
