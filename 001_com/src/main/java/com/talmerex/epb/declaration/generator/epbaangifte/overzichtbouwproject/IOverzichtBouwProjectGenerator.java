package com.talmerex.epb.declaration.generator.epbaangifte.overzichtbouwproject;

import com.talmerex.epb.declaration.document.OverzichtBouwProject;
import com.talmerex.epb.forms.project.ClaimForm;

/**
 * Generates a OverzichtBouwProject for a given claimform
*/
public interface IOverzichtBouwProjectGenerator
{
	/**
	 * Generates a OverzichtBouwProject for a given claimform
	 * @param claim
	 * @return a OverzichtBouwProject
	 */
	public OverzichtBouwProject generate(ClaimForm claim);
}
