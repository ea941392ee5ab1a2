/*
 * Walks a project's sub projects and reports each claim to a single listener, routing it through a
 * filter first. The walk method treats a sub project marked containssubfiles as composite and
 * brackets its sub files between begin and end callbacks; any other sub project is itself reported
 * as one claim. The walkForStartverklaring method reports every sub project as one claim, whatever
 * its structure. The listener has no default, so setClaimWalkListener must be called before either
 * walk.
 */
package com.talmerex.epb.walker;

import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;

import java.util.Iterator;

import org.apache.log4j.Logger;

public class ClaimWalker implements IClaimWalker {
	
	private static final Logger logger = Logger.getLogger(ClaimWalker.class);
	
	private IClaimWalkListener claimWalkListener;
	/**
	 * Starts as a filter that never filters, so every claim goes to claim() until another filter
	 * is set.
	 */
	private IClaimFilter claimFilter = new NullClaimFilter();

	@Override
	public void setClaimWalkListener(IClaimWalkListener claimWalkListener) {
		this.claimWalkListener = claimWalkListener;
	}

	@Override
	public void setClaimFilter(IClaimFilter claimFilter) {
		// A null argument is swapped for the never-filtering default, so walkClaim can always call
		// filterClaim without a check.
		if (claimFilter == null) {
			claimFilter = new NullClaimFilter();
		}
		this.claimFilter = claimFilter;
	}

	@Override
	public void walk(ProjectForm project) {
		if (logger.isDebugEnabled()) {
			logger.debug("Starting walk");
		}
		// Sub projects are visited in iterator order, and each one is fully walked before the next
		// begins.
		Iterator<?> subProjectIterator = project.getIterator("subprojects");
		while (subProjectIterator.hasNext()) {
			walkSubProject((SubProjectForm) subProjectIterator.next());
		}
	}

	@Override
	public void walkForStartverklaring(ProjectForm project) {
		if (logger.isDebugEnabled()) {
			logger.debug("Starting startverklaring walk");
		}
		Iterator<?> subProjectIterator = project.getIterator("subprojects");
		while (subProjectIterator.hasNext()) {
			// The containssubfiles check is skipped here, so a sub project with sub files is still
			// reported as one claim, with no begin or end callback.
			walkLeafSubProject((SubProjectForm) subProjectIterator.next());
		}
	}

	private void walkSubProject(SubProjectForm subProject) {
		if (logger.isDebugEnabled()) {
			logger.debug("Walking sub project " + subProject);
		}
		// Example: a sub project with containssubfiles satisfied and two sub files yields begin,
		// then two claim or filteredClaim calls, then end.
		if (subProject.hasPropertySatisfied("containssubfiles")) {
			walkCompositeSubProject(subProject);
		} else {
			walkLeafSubProject(subProject);
		}
	}

	private void walkCompositeSubProject(SubProjectForm subProject) {
		if (logger.isDebugEnabled()) {
			logger.debug("Walking composite sub project " + subProject);
		}
		claimWalkListener.beginCompositeSubProject(subProject);
		Iterator<?> subFileIterator = subProject.getIterator("subfiles");
		while (subFileIterator.hasNext()) {
			walkSubFile((SubFileForm) subFileIterator.next());
		}
		claimWalkListener.endCompositeSubProject(subProject);
	}

	private void walkLeafSubProject(SubProjectForm subProject) {
		if (logger.isDebugEnabled()) {
			logger.debug("Walking leaf sub project " + subProject);
		}
		walkClaim(subProject);
	}

	private void walkSubFile(SubFileForm subFile) {
		if (logger.isDebugEnabled()) {
			logger.debug("Walking sub file " + subFile);
		}
		walkClaim(subFile);
	}

	private void walkClaim(ClaimForm claim) {
		// A true result sends the claim to filteredClaim instead of claim; exactly one of the two
		// callbacks runs for each claim.
		if (claimFilter.filterClaim(claim)) {
			if (logger.isDebugEnabled()) {
				logger.debug("Filtering claim " + claim);
			}
			claimWalkListener.filteredClaim(claim);
		} else {
			if (logger.isDebugEnabled()) {
				logger.debug("Walking unfiltered claim " + claim);
			}
			claimWalkListener.claim(claim);
		}
	}
}
