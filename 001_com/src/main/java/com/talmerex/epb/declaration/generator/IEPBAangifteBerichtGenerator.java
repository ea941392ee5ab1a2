package com.talmerex.epb.declaration.generator;

import com.talmerex.epb.declaration.document.EPBAangifteBericht;
import com.talmerex.epb.forms.project.ClaimForm;

/**
 * Interface of the class that generates a EPBAangifteBericht object from a
 * ClaimForm.
 * 
 * 
 */
public interface IEPBAangifteBerichtGenerator {

	/**
	 * Builds the full bericht for one claim. The implementation here returns null for a null
	 * claim.
	 */
	public EPBAangifteBericht generate(ClaimForm claim);
}
