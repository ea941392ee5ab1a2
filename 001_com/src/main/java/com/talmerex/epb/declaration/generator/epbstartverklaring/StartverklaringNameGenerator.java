package com.talmerex.epb.declaration.generator.epbstartverklaring;

import com.talmerex.epb.forms.project.ClaimForm;

/**
 * {@link StartverklaringNameGenerator} creates a String representation for a
 * start verklaring.<br>
 * 
 */
public interface StartverklaringNameGenerator {

	/**
	 * Generates the start verklaring name for the given claim.
	 * 
	 * @param subProject
	 *            the claim to get the name for.
	 * 
	 * @return the start verklaring name
	 */
	public String generateName(ClaimForm subProject);

}
