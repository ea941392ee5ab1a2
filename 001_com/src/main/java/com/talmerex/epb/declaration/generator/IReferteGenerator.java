/*
 * Declares the claim-to-reference contract and the separators that implementations put between
 * reference segments.
 */
package com.talmerex.epb.declaration.generator;

import com.talmerex.epb.forms.project.ClaimForm;

/**
 * Interface of the Referte generator class.
 * 
 * 
 */
public interface IReferteGenerator {

	final static String REFERTE_SEPARATOR = "/";
	final static String EPBFILENR_SEPARATOR = "-";

	public String generate(ClaimForm claim);
}
