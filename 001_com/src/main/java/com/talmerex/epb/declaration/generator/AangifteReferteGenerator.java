/*
 * Builds the reference string for a declaration from a claim. It joins four things with the slash
 * separator from IReferteGenerator: the reference up to the EP code from GeneratorHelper, the
 * parent project's code, the sub-project code and, for a sub-file, its own code. A null claim
 * yields null.
 */
package com.talmerex.epb.declaration.generator;

import com.talmerex.epb.declaration.generator.utils.CodeFormatUtility;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.helper.GeneratorHelper;

import org.apache.log4j.Logger;

/**
 * Generates the referte for the aangifte. This is a concatenation of the
 * referte up to the EP code, the project code and the (sub-)file code.
 * 
 * 
 */
public class AangifteReferteGenerator implements IReferteGenerator {

	private static Logger logger = Logger.getLogger(AangifteReferteGenerator.class);

	public String generate(ClaimForm claim) {
		if (logger.isDebugEnabled())
			logger.debug("generating aangifte referte");
		if (claim == null) {
			logger.info("Can not generate an  AangifteReferte for null.");
			return null;
		}

		// The parent project is looked up first, and its "code" element becomes the second
		// segment.
		ProjectForm projectForm = FormUtility.getParentProjectForm(claim);

		StringBuffer referte = new StringBuffer(100);
		referte.append(GeneratorHelper.generateReferteTotEPCode(claim));
		referte.append(REFERTE_SEPARATOR);
		referte.append(projectForm.getElement("code"));
		referte.append(REFERTE_SEPARATOR);
		// A SubProjectForm ends with its own sub-project code, giving A/P/S. Any other claim is
		// treated as a sub-file: its "parent" element is cast to SubProjectForm and the claim to
		// SubFileForm, giving A/P/S/F. Other claim types therefore throw ClassCastException.
		if (claim instanceof SubProjectForm) {
			referte.append(CodeFormatUtility.getSubProjectCode((SubProjectForm) claim));
		} else {
			referte.append(CodeFormatUtility
					.getSubProjectCode((SubProjectForm) claim.getElement("parent")));
			referte.append(REFERTE_SEPARATOR);
			referte.append(CodeFormatUtility.getSubFileCode((SubFileForm) claim));
		}
		if (logger.isDebugEnabled())
			logger.debug("aangifteReferte: " + referte);
		return referte.toString();
	}
}
