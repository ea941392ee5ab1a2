/*
 * Requires "set_A_m" on a space only when both "set_arti_all_auto" and "setIsA_mKnown" are
 * satisfied. Every other space passes.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.construction.SpaceForm;

public class FModArtifChecker extends DefaultMissingInputChecker {

	public FModArtifChecker(){		
	}
	
	public void visitSpaceForm(SpaceForm form) {
		if (form.hasPropertySatisfied("set_arti_all_auto") & form.hasPropertySatisfied("setIsA_mKnown")){
			check(form,"set_A_m");
		}
	}	
}
