package com.talmerex.epb.walker;

import com.talmerex.epb.forms.construction.EPVolumeForm;
import com.talmerex.epb.forms.project.ClaimForm;

/**
 * Filter that filters all claims that do NOT contain EPVolumes.
 * 
 */
public class NonEPClaimFilter implements IClaimFilter {

	@Override
	public boolean filterClaim(ClaimForm claimForm) {
		// A claim with no volume is filtered too, because null is never an EPVolumeForm instance.
		return !(claimForm.getElement("volume") instanceof EPVolumeForm);
	}
}
