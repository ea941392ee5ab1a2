package com.talmerex.epb.declaration.generator.epbstartverklaring;

import com.talmerex.epb.declaration.document.EPBStartverklaringBerichtTypeEPBStartverklaring;
import com.talmerex.epb.forms.project.ClaimForm;

/**
 * {@link EPBStartverklaringGenerator} generates the EPBStartverklaring part of
 * the EPBStartverklaringBericht.
 * 
 * 
 */
public interface EPBStartverklaringGenerator {

	/**
	 * Creates a new instance and returns it.
	 * 
	 * @param claim
	 * @return a newly created {@link EPBStartverklaringBerichtTypeEPBStartverklaring}.
	 */
	EPBStartverklaringBerichtTypeEPBStartverklaring generate(ClaimForm claim);

}
