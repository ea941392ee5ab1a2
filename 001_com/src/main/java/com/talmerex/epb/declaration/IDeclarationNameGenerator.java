package com.talmerex.epb.declaration;

import com.talmerex.epb.forms.project.ClaimForm;

/**
 * Interface for generating a name about a claim
 *  
 */
public interface IDeclarationNameGenerator {

	/**
	 * Returns a name without file extension; callers append their own extension.
	 */
	public String generateName(ClaimForm claim);

}
