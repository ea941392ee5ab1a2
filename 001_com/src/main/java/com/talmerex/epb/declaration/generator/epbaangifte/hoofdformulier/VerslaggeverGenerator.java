/*
 * Builds the reporter element of a declaration from the reporting fields of a claim form. generate
 * creates a Verslaggever, fills in its name through one of the generateTo overloads, and then adds
 * the reporting code. The ActorType overload writes the same first name and name into an
 * ActorTypeNaam and also attaches an ActorTypeAdres. The BasicActorType overload sets only a Naam.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier;

import com.talmerex.epb.declaration.document.ActorType;
import com.talmerex.epb.declaration.document.ActorTypeAdres;
import com.talmerex.epb.declaration.document.ActorTypeNaam;
import com.talmerex.epb.declaration.document.BasicActorType;
import com.talmerex.epb.declaration.document.Naam;
import com.talmerex.epb.declaration.document.Verslaggever;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.utilities.StringUtility;

import org.apache.log4j.Logger;

/**
 * Generators interface Verslaggever.
 * 
 * 
 */
public class VerslaggeverGenerator implements IVerslaggeverGenerator {

	private static Logger logger = Logger.getLogger(VerslaggeverGenerator.class);

	public Verslaggever generate(ClaimForm claim) {
		logger.debug("generating verslaggever");
		// A null claim gives null rather than an exception, and is logged only at info level.
		if (claim == null) {
			logger.info("Can not generate a Verslaggever for a null claim.");
			return null;
		}
		Verslaggever verslaggever = new Verslaggever();
		// The overload used here is fixed at compile time by the declared supertype of
		// Verslaggever, not by the runtime object.
		generateTo(verslaggever, claim);
		// The reporting code is copied unchanged, while the names above go through toShortString.
		verslaggever.setReportingCode((String) claim.getElement("reportingcode"));

		if (logger.isDebugEnabled()) {
			XMLLoggerUtility.debug("verslaggever: ", verslaggever, Verslaggever.class, logger);
		}
		return verslaggever;
	}

	public void generateTo(BasicActorType actor, ClaimForm claim) {
		Naam naam = new Naam();
		naam.setFirstName(StringUtility.toShortString(claim.getElement("reportingfrontname")));
		naam.setName(StringUtility.toShortString(claim.getElement("reportingname")));
		actor.setNaam(naam);
	}

	public void generateTo(ActorType actor, ClaimForm claim) {
		ActorTypeNaam naam = new ActorTypeNaam();
		naam.setFirstName(StringUtility.toShortString(claim.getElement("reportingfrontname")));
		naam.setName(StringUtility.toShortString(claim.getElement("reportingname")));
		actor.setActorTypeNaam(naam);
		// The address object stays empty because no claim field is copied into it here.
		ActorTypeAdres adres = new ActorTypeAdres();
		actor.setActorTypeAdres(adres);
	}

}
