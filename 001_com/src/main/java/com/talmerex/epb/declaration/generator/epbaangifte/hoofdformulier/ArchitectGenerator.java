/*
 * Builds the Architect element of a declaration from a ClaimForm. When the claim says the
 * architect is also the reporter, filling is delegated to the injected IVerslaggeverGenerator.
 * Otherwise the private generateTo copies the architect fields itself. The country mapper is only
 * used on that second path.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier;

import com.talmerex.epb.declaration.document.ActorTypeAdres;
import com.talmerex.epb.declaration.document.ActorTypeNaam;
import com.talmerex.epb.declaration.document.Architect;
import com.talmerex.epb.declaration.generator.mapper.ICountryMapper;
import com.talmerex.epb.declaration.generator.utils.EenvoudigAdresUtility;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.utilities.StringUtility;

import org.apache.log4j.Logger;

public class ArchitectGenerator implements IArchitectGenerator {

	private static Logger logger = Logger.getLogger(ArchitectGenerator.class);

	private ICountryMapper countryMapper;
	/**
	 * Fills an Architect from reporter data when the architect is reporting.
	 */
	private IVerslaggeverGenerator verslaggeverGenerator;

	public Architect generate(ClaimForm claim) {
		logger.debug("generating architect");

		if (claim == null) {
			logger.info("Can not generate an Architect for a null claim.");
			return null;
		}

		Architect architect = new Architect();

		// The two paths are exclusive, so the architect-specific claim fields are ignored whenever
		// architectisreporting is satisfied.
		if (claim.hasPropertySatisfied("architectisreporting"))
			verslaggeverGenerator.generateTo(architect, claim);
		else
			generateTo(architect, claim);

		if (logger.isDebugEnabled()) XMLLoggerUtility.debug("architect: ", architect, Architect.class, logger);

		return architect;
	}

	/**
	 * Copies the name, the address, the firm and the telephone number from the fixed architect
	 * claim keys into the given Architect.
	 */
	private void generateTo(Architect architect, ClaimForm claim) {
		ActorTypeNaam naam = new ActorTypeNaam();
			naam.setFirstName(StringUtility.toShortString(claim.getElement("architectfrontname")));
			naam.setName(StringUtility.toShortString(claim.getElement("architectname")));
		architect.setActorTypeNaam(naam);

		ActorTypeAdres adres = new ActorTypeAdres();
		EenvoudigAdresUtility.setAdres(adres,
				claim.getElement("architectstreet"),
				claim.getElement("architecthousenr"),
				claim.getElement("architectboxnr"),
				claim.getElement("architectpostnr"),
				claim.getElement("architectcity"),
				countryMapper.map(claim.getElement("architectcountry")));
		architect.setActorTypeAdres(adres);

		architect.setFirm(StringUtility.toShortString(claim.getElement("architectfirm")));
		architect.setTelNr(StringUtility.toShortString(claim.getElement("architecttelnr")));
	}

	public void setCountryMapper(final ICountryMapper countryMapper) {
		this.countryMapper = countryMapper;
	}

	public void setVerslaggeverGenerator(
			final IVerslaggeverGenerator verslaggeverGenerator) {
		this.verslaggeverGenerator = verslaggeverGenerator;
	}
}
