/*
 * Combines filters with OR, so a claim is filtered as soon as any contained filter returns true.
 */
package com.talmerex.epb.walker;

import com.talmerex.epb.forms.project.ClaimForm;

import java.util.LinkedList;
import java.util.List;

public class CompositeClaimFilter implements IClaimFilter {

	List<IClaimFilter> claimFilters = new LinkedList<IClaimFilter>();
	
	@Override
	public boolean filterClaim(ClaimForm claimForm) {
		// Checks filters in list order and stops at the first true one; an empty list filters
		// nothing.
		for (IClaimFilter claimFilter : claimFilters) {
			if (claimFilter.filterClaim(claimForm)) {
				return true;
			}
		}
		return false;
	}

	public void add(IClaimFilter claimFilter) {
		claimFilters.add(claimFilter);
	}
	
	/**
	 * Replaces earlier filters; the caller's list is kept by reference, so add then writes into
	 * it.
	 */
	public void setClaimFilters(List<IClaimFilter> claimFilters) {
		this.claimFilters = claimFilters;
	}
}
