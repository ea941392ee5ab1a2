/*
 * Fills a BepalendeStructuur with a type, name, code and exception details taken from a claim. The
 * type is "SUBPROJECT" when the claim is a SubProjectForm and "SUBFILE" otherwise. The name and
 * code are read from the claim as a SubProjectForm and passed through StringUtility.toShortString.
 * The exception block comes from the injected StartverklaringUitzonderingGenerator, which must be
 * set before generate is called.
 */
package com.talmerex.epb.declaration.generator.epbstartverklaring.identificatie;

import com.talmerex.epb.declaration.document.BepalendeStructuur;
import com.talmerex.epb.declaration.generator.utils.CodeFormatUtility;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.utilities.StringUtility;

import org.apache.log4j.Logger;

/**
 * Implementation of the generator for BepalendeStructuur
 * @see BepalendeStructuur
 */
public class BepalendeStructuurGeneratorImpl implements BepalendeStructuurGenerator {

	private static Logger LOG = Logger.getLogger(BepalendeStructuurGeneratorImpl.class);

	/**
	 * Produces the nested exception block; it may return null when no exception applies, and null
	 * is then stored as is.
	 */
	private StartverklaringUitzonderingGenerator startverklaringUitzonderingGenerator;

	/*
	 * (non-Javadoc)
	 *
	 * @see com.talmerex.epb.declaration.generator.epbstartverklaring.identificatie.BepalendeStructuurGenerator#generate(com.talmerex.epb.forms.project.ClaimForm)
	 */
	@Override
	public BepalendeStructuur generate(ClaimForm claim) {
		if(LOG.isDebugEnabled()) LOG.debug("generating BepalendeStructuur");

		// check input
		if(claim == null){
			LOG.info("Can not generate an BepalendeStructuur for a null claim.");
			// Returning here means the exception generator is never reached for a null claim.
			return null;
		}

		BepalendeStructuur bepalendeStructuur = new BepalendeStructuur();

		// set bepalende structuur type
		if(claim instanceof SubProjectForm){
			// The type depends only on the runtime class of the claim, not on any form element.
			bepalendeStructuur.setBepalendeStructuur("SUBPROJECT");
		}else{
			bepalendeStructuur.setBepalendeStructuur("SUBFILE");
		}

		// set bepalende structuur name
		bepalendeStructuur.setName(StringUtility.toShortString(((SubProjectForm)claim).getElement("subprojectname")));

		// set bepalende structuur code
		bepalendeStructuur.setCode(StringUtility.toShortString(CodeFormatUtility.getSubProjectCode((SubProjectForm) claim)));

		// set uitzondering informatie
		bepalendeStructuur.setStartverklaringUitzondering(startverklaringUitzonderingGenerator.generate(claim));

		// output to debug
		if(LOG.isDebugEnabled()) XMLLoggerUtility.debug(
				"EPBStartverklaringIdentificatie: ",
				bepalendeStructuur,
				BepalendeStructuur.class,
				LOG
		);

		// The result's exception field is null whenever the delegate produced no exception.
		return bepalendeStructuur;
	}

	/**
	 * @param startverklaringUitzonderingGenerator
	 *              injected generator
	 */
	public void setStartverklaringUitzonderingGenerator(StartverklaringUitzonderingGenerator startverklaringUitzonderingGenerator) {
		// Must be called before generate, since the delegate is used on every non-null claim.
		this.startverklaringUitzonderingGenerator = startverklaringUitzonderingGenerator;
	}
}
