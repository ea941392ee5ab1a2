/*
 * Builds the EPBStartverklaring section of a start declaration by asking four injected generators
 * for its parts (identificatie, dossier administratie, overzicht bouwproject and subproject) and
 * setting each on a new object. Every generator receives the same claim, and no generator's output
 * is passed to another here. The four setters must run before generate; a field left unset causes
 * a NullPointerException at its call. A null claim is logged at info level and returns null rather
 * than throwing.
 */
package com.talmerex.epb.declaration.generator.epbstartverklaring;

import com.talmerex.epb.declaration.document.EPBStartverklaringBerichtTypeEPBStartverklaring;
import com.talmerex.epb.declaration.generator.epbaangifte.overzichtbouwproject.IOverzichtBouwProjectGenerator;
import com.talmerex.epb.declaration.generator.epbstartverklaring.dossieradministratie.DossierAdministratieGenerator;
import com.talmerex.epb.declaration.generator.epbstartverklaring.identificatie.StartverklaringIdentificatieGenerator;
import com.talmerex.epb.declaration.generator.epbstartverklaring.subproject.StartverklaringSubProjectGenerator;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.project.ClaimForm;

import org.apache.log4j.Logger;

/**
 * Default implementation of {@link EPBStartverklaringGenerator}.
 */
public class EPBStartverklaringGeneratorImpl implements EPBStartverklaringGenerator {

	/** Loggers are used to log information */
	private static Logger LOG = Logger.getLogger(EPBStartverklaringGeneratorImpl.class);

	/** Generates the StartverklaringIdentificatie. */
	private StartverklaringIdentificatieGenerator identificatieGenerator;
	/** Generates the DossierAdministratie. */
	private DossierAdministratieGenerator dossierAdministratieGenerator;
	/** Generates the OverzichtBouwProject. */
	private IOverzichtBouwProjectGenerator overzichtBouwProjectGenerator;
	/** Generate the subProject. */
	private StartverklaringSubProjectGenerator subProjectGenerator;

	/**
	 * {@inheritDoc}
	 */
	public EPBStartverklaringBerichtTypeEPBStartverklaring generate(ClaimForm claim) {
		if(LOG.isDebugEnabled()){LOG.debug("generating EPBStartverklaring");}

		// Returns null instead of a partly filled object, so callers must check the result.
		if(claim == null){
			LOG.info("Can not generate an EPBStartverklaring for a null claim.");
			return null;
		}
		
		EPBStartverklaringBerichtTypeEPBStartverklaring epbStartverklaring = new 
								EPBStartverklaringBerichtTypeEPBStartverklaring();
		// Each generator's result is stored as returned, including null, without validation here.
		epbStartverklaring.setEPBStartverklaringIdentificatie(identificatieGenerator
				.generate(claim));
		epbStartverklaring.setDossierAdministratie(dossierAdministratieGenerator
				.generate(claim));
		epbStartverklaring.setOverzichtBouwProject(overzichtBouwProjectGenerator
				.generate(claim));
		
		epbStartverklaring.setEPBStartverklaringSubProject(subProjectGenerator
					.generate(claim));
		
		// The object is logged only after all four parts are set, so the debug output shows the
		// complete section.
		if(LOG.isDebugEnabled()){
			XMLLoggerUtility.debug("EPBStartverklaring: ",
						epbStartverklaring, 
						EPBStartverklaringBerichtTypeEPBStartverklaring.class,
						LOG);
		}
		
		return epbStartverklaring;
	}

	/**
	 * Sets the {@link StartverklaringIdentificatieGenerator}.
	 * 
	 * @see {@link #identificatieGenerator}
	 * @param identificatieGenerator
	 *            the identificatieGenerator to set
	 */
	public void setIdentificatieGenerator(
			StartverklaringIdentificatieGenerator identificatieGenerator) {
		// Only stored here; the generator is first used when generate is called, so it can be
		// injected in any order relative to the other three.
		this.identificatieGenerator = identificatieGenerator;
	}

	/**
	 * Sets the {@link IOverzichtBouwProjectGenerator};
	 * 
	 * @param overzichtBouwProjectGenerator
	 *            the overzichtBouwProjectGenerator to set
	 */
	public void setOverzichtBouwProjectGenerator(
			IOverzichtBouwProjectGenerator overzichtBouwProjectGenerator) {
		this.overzichtBouwProjectGenerator = overzichtBouwProjectGenerator;
	}

	/**
	 * Sets the {@link DossierAdministratieGenerator}.
	 * 
	 * @param dossierAdministratieGenerator
	 *            the dossierAdministratieGenerator to set
	 */
	public void setDossierAdministratieGenerator(
			DossierAdministratieGenerator dossierAdministratieGenerator) {
		this.dossierAdministratieGenerator = dossierAdministratieGenerator;
	}

	/**
	 * Sets the {@link StartverklaringSubProjectGenerator}.
	 * 
	 * @param subProjectGenerator
	 *            the subProjectGenerator to set
	 */
	public void setSubProjectGenerator(
			StartverklaringSubProjectGenerator subProjectGenerator) {
		// Last of the four dependencies; generate calls it after the other three.
		this.subProjectGenerator = subProjectGenerator;
	}

}
