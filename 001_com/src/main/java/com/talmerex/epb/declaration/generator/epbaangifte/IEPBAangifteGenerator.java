package com.talmerex.epb.declaration.generator.epbaangifte;

import com.talmerex.epb.declaration.document.EPBAangifteBerichtTypeEPBAangifte;
import com.talmerex.epb.forms.project.ClaimForm;

/**
 * Interface of classes that will generate the
 * EPBAangifteBerichtTypeEPBAangifte-object.
 * 
 * 
 */
public interface IEPBAangifteGenerator {

	/**
	 * Builds the EPBAangifte part for one claim. The implementation here returns null for a null
	 * claim.
	 */
	EPBAangifteBerichtTypeEPBAangifte generate(ClaimForm claim);
}
