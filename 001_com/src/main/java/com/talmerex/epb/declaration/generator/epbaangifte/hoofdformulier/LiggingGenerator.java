package com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier;

import com.talmerex.epb.declaration.document.Kadaster;
import com.talmerex.epb.declaration.document.Kavel;
import com.talmerex.epb.declaration.document.Ligging;
import com.talmerex.epb.declaration.document.LiggingTypeAdres;
import com.talmerex.epb.declaration.document.types.CountryType;
import com.talmerex.epb.declaration.generator.utils.EenvoudigAdresUtility;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.utilities.StringUtility;

import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * Generators interface Ligging.
 * 
 * 
 */
public class LiggingGenerator implements ILiggingGenerator {

	private static Logger logger = Logger.getLogger(LiggingGenerator.class);

	/**
	 * Matches a comma with any number of spaces around it, so "12A , 13B,14" splits into "12A",
	 * "13B" and "14". Only spaces are removed, and trailing empty pieces are dropped by split.
	 */
	private static final Pattern KADASTER_NRS_SPLIT_PATTERN = Pattern.compile("\\ *\\,\\ *");

	public Ligging generate(ClaimForm claim) {
		logger.debug("generating ligging");
		if (claim == null) {
			logger.info("Can not generate a Ligging for a null claim.");
			return null;
		}
		ProjectForm projectForm = FormUtility.getParentProjectForm(claim);
		Ligging ligging = new Ligging();
		ligging.setLiggingTypeAdres(generateAdres(claim));
		// A Kavel is added only when both allotment and lotnr are set; otherwise the Ligging has
		// no Kavel.
		if (shouldAddKavel(projectForm)) {
			ligging.setKavel(generateKavel(projectForm));
		}
		// One Kadaster is added per cadastral number, and each repeats the project's division and
		// section.
		String[] kadasterNrs = getKadasterNrs(projectForm);
		for (int i = 0; i < kadasterNrs.length; i++) {
			ligging.addKadaster(generateKadaster(projectForm, kadasterNrs[i]));
		}
		if (logger.isDebugEnabled()) {
			XMLLoggerUtility.debug("ligging: ", ligging, Ligging.class, logger);
		}
		return ligging;
	}

	/**
	 * Generates the address for the Ligging element.
	 * 
	 * @param claim
	 *            The claimform from which to generate an address.
	 * @return The generated address.
	 */
	private LiggingTypeAdres generateAdres(ClaimForm claim) {
		LiggingTypeAdres adres = new LiggingTypeAdres();
		ProjectForm project = FormUtility.getParentProjectForm(claim);
		// Street, postcode and city come from the project, while house and box number come from
		// the claim; the country is always BE.
		EenvoudigAdresUtility.setAdres(
				adres, 
				project.getElement("street"), 
				claim.getElement("housenr"), 
				claim.getElement("boxnr"), 
				project.getElement("post"), 
				project.getElement("city"), 
				CountryType.BE
		);
		return adres;
	}

	/**
	 * Generates the Kavel element for the Ligging element.
	 * 
	 * @param project
	 *            The projectform from which to generate the Kavel.
	 * @return The generated Kavel element.
	 */
	private Kavel generateKavel(ProjectForm project) {
		Kavel kavel = new Kavel();
		kavel.setAllotment(StringUtility.toShortString(project.getElement("allotment")));
		kavel.setLotNr(StringUtility.toShortString(project.getElement("lotnr")));
		return kavel;
	}

	/**
	 * Generates a Kadaster element for the Ligging element.
	 * 
	 * @param project
	 *            The projectform from which to generate the Kadaster.
	 * @param nr
	 *            The nr of the Kadaster as String.
	 * @return The generated Kadaster element.
	 */
	private Kadaster generateKadaster(ProjectForm project, String nr) {
		Kadaster kadaster = new Kadaster();
		kadaster.setDivision(StringUtility.toShortString(project.getElement("cadastraldivision")
				.toString()));
		kadaster.setSection(StringUtility.toShortString(project.getElement("cadastralsection")));
		kadaster.setNrs(StringUtility.toShortString(nr));
		return kadaster;
	}

	/**
	 * Splits the comma-separated cadastral numbers of the project; empty when
	 * none are set.
	 */
	private String[] getKadasterNrs(ProjectForm projectForm) {
		// Assumes the element is a String or null; null gives no Kadaster elements.
		String cadastralNrs = (String) projectForm.getElement("cadastralnrs");
		if (cadastralNrs == null) {
			return new String[0];
		} else {
			return KADASTER_NRS_SPLIT_PATTERN.split(cadastralNrs);
		}
	}

	/**
	 * Returns true if the properties for Kavel are available in the projectform.
	 * 
	 * @param project
	 *            The projectform to check.
	 * @return True if the properties for Kavel are available in the projectform.
	 */
	private boolean shouldAddKavel(ProjectForm project) {
		return project.getElement("allotment") != null && project.getElement("lotnr") != null;
	}

}
