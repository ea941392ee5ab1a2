package com.talmerex.epb.declaration.generator;

import com.talmerex.epb.declaration.generator.utils.CodeFormatUtility;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.helper.GeneratorHelper;

import org.apache.log4j.Logger;

/**
 * Generates the referte for the startverklaring. This is a concatenation of the
 * referte up to the EP code with SV, the project code and the sub-project code
 * 
 * 
 */
public class StartverklaringReferteGenerator implements IReferteGenerator {

	private static Logger LOG = Logger.getLogger(StartverklaringReferteGenerator.class);

	private static final String SV = "SV";

	public String generate(ClaimForm claim) {
		LOG.debug("generating startverklaring referte");

		if (claim == null) {
			LOG.info("Can not generate a StartverklaringReferte for null.");
			return null;
		}
		StringBuffer referte = new StringBuffer(100);
		referte.append(GeneratorHelper.generateReferteTotEPCode(claim));
		referte.append(REFERTE_SEPARATOR);
		// The SV part separates a startverklaring referte from an aangifte referte. The result is
		// "<referte tot EP>/SV/<project code>/<sub-project code>".
		referte.append(SV);
		referte.append(REFERTE_SEPARATOR);
		referte.append(FormUtility.getParentProjectForm(claim).getElement("code"));
		referte.append(REFERTE_SEPARATOR);
		// The claim must be a SubProjectForm; any other claim type fails on this cast.
		referte.append(CodeFormatUtility.getSubProjectCode((SubProjectForm) claim));

		if (LOG.isDebugEnabled())
			LOG.debug("startverklaring referte: " + referte);
		return referte.toString();

	}
}
