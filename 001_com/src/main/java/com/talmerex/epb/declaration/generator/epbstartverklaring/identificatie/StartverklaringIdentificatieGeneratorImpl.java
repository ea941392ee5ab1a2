/*
 * Builds the identification block of a start declaration. The dossier, file number and
 * MELDING/VERGUNNING type come from the claim's parent project form. The determining structure
 * comes from the injected BepalendeStructuurGenerator, which gets the original claim and not the
 * project. A null claim returns null before any lookup, and the setter must be called before
 * generate.
 */
package com.talmerex.epb.declaration.generator.epbstartverklaring.identificatie;

import com.talmerex.epb.declaration.document.EPBStartverklaringIdentificatie;
import com.talmerex.epb.declaration.document.types.StartverklaringVergunningTypeType;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.helper.GeneratorHelper;

import org.apache.log4j.Logger;

/**
 * Implementation of the generator for EPBStartverklaringIdentificatie
 * @see EPBStartverklaringIdentificatie
 */
public class StartverklaringIdentificatieGeneratorImpl implements StartverklaringIdentificatieGenerator {

	private static Logger LOG = Logger.getLogger(StartverklaringIdentificatieGeneratorImpl.class);

	/**
	 * Receives the claim itself, so subproject-level details stay with that generator.
	 */
	private BepalendeStructuurGenerator bepalendeStructuurGenerator;

	/*
	 * (non-Javadoc)
	 * @see com.talmerex.epb.declaration.generator.epbstartverklaring.identificatie.StartverklaringIdentificatieGenerator#generate(com.talmerex.epb.forms.project.ClaimForm)
	 */
	@Override
	public EPBStartverklaringIdentificatie generate(ClaimForm claim) {
		if(LOG.isDebugEnabled()) LOG.debug("generating EPBStartverklaringIdentificatie");

		// check input
		if(claim == null) {
			LOG.info("Can not generate an EPBStartverklaringIdentificatie for a null claim.");
			// No parent lookup is made when the input is missing.
			return null;
		}
		// Project-wide values (dossier, file number, ag_for_bv) are read from this parent and not
		// from the claim.
		ProjectForm projectForm = FormUtility.getParentProjectForm(claim);

		EPBStartverklaringIdentificatie identificatie = new EPBStartverklaringIdentificatie();

		// Set the dossier.
		identificatie.setDossier(GeneratorHelper.generateDossier(projectForm));

		// Set the EPbFileNr.
		identificatie.setEPFileNr(GeneratorHelper.generateFileNummer(projectForm));

		// Set the type of the declaration MELDING/VERGUNNING.
		if(!(Boolean)projectForm.getElement("ag_for_bv")){
			// The element is cast to Boolean and unboxed, so it must hold a Boolean. False gives
			// MELDING, for example a project without the ag_for_bv flag set.
			identificatie.setType(StartverklaringVergunningTypeType.MELDING);
		}else{
			// A true ag_for_bv flag gives VERGUNNING.
			identificatie.setType(StartverklaringVergunningTypeType.VERGUNNING);
		}

		// generate bepalende structuur
		identificatie.setBepalendeStructuur(bepalendeStructuurGenerator.generate(claim));

		// output to debug
		if(LOG.isDebugEnabled()) XMLLoggerUtility.debug(
				"EPBStartverklaringIdentificatie: ",
				identificatie,
				EPBStartverklaringIdentificatie.class,
				LOG
		);

		// The nested structure is whatever the injected generator returned for this claim.
		return identificatie;
	}

	/**
	 * @param bepalendeStructuurGenerator
	 *              injected generator
	 */
	public void setBepalendeStructuurGenerator(BepalendeStructuurGenerator bepalendeStructuurGenerator) {
		this.bepalendeStructuurGenerator = bepalendeStructuurGenerator;
	}
}
