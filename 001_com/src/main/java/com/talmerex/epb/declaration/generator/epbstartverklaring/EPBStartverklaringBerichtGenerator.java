package com.talmerex.epb.declaration.generator.epbstartverklaring;

import com.talmerex.epb.declaration.document.EPBStartverklaringBericht;
import com.talmerex.epb.declaration.generator.IReferteGenerator;
import com.talmerex.epb.declaration.generator.context.IContextGenerator;
import com.talmerex.epb.forms.project.ClaimForm;

/**
 * Builds a complete bericht from a claim. The three setters supply the collaborators that an
 * implementation combines into the context and the startverklaring body.
 */
public interface EPBStartverklaringBerichtGenerator {
	
	
	/**
	 * Creates a new {@link EPBStartverklaringBericht} and
	 * returns it.
	 * 
	 * @param claim the claim to generate the EPBStartverklaringBericht from
	 * @return a newly created {@link EPBStartverklaringBericht}.
	 */
	EPBStartverklaringBericht generate(ClaimForm claim);
	
	/**
	 * Sets the {@link EPBStartverklaringGenerator}
	 * @param epbStartverklaringGenerator the generator
	 */
	void setEPBStartverklaringGenerator(EPBStartverklaringGenerator epbStartverklaringGenerator);
	
	/**
	 * Sets the {@link IContextGenerator}.
	 * @param contextGenerator the generator
	 */
	void setContextGenerator(IContextGenerator contextGenerator);

	/**
	 * Sets the {@link IReferteGenerator}.
	 * @param referteGenerator the generator
	 */
	void setReferteGenerator(IReferteGenerator referteGenerator);
}
