/*
 * Builds the identification block of a declaration for a claim form. generate looks up the parent
 * project form and gets the dossier and the file number from GeneratorHelper. It then branches on
 * the claim's runtime type. A SubProjectForm claim yields only a subproject entry. Any other claim
 * is treated as a SubFileForm whose "parent" element holds its SubProjectForm, and yields both a
 * subproject and a subfile entry. The project's "ag_for_bv" flag then sets the declaration type.
 * The two private helpers each build a code through CodeFormatUtility and copy a name element.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.identificatie;

import com.talmerex.epb.declaration.document.EPBAangifteIdentificatie;
import com.talmerex.epb.declaration.document.EPBAangifteIdentificatieTypeSubFile;
import com.talmerex.epb.declaration.document.EPBAangifteIdentificatieTypeSubProject;
import com.talmerex.epb.declaration.document.types.AangifteVergunningTypeType;
import com.talmerex.epb.declaration.generator.utils.CodeFormatUtility;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.helper.GeneratorHelper;
import com.talmerex.utilities.StringUtility;

import org.apache.log4j.Logger;

/**
 * Generators interface Identificatie.
 * 
 * 
 */
public class IdentificatieGenerator implements IIdentificatieGenerator {

	private static Logger logger = Logger.getLogger(IdentificatieGenerator.class);

	public EPBAangifteIdentificatie generate(ClaimForm claim) {
		logger.debug("generating epbAangifteIdentificatie");
		// A null claim returns null after an info log, so callers must check the result before
		// use.
		if (claim == null) {
			logger.info("Can not generate an Identificatie for a null claim.");
			return null;
		}
		// The dossier, the file number and the type flag all come from the project form, not from
		// the claim itself.
		ProjectForm projectForm = FormUtility.getParentProjectForm(claim);

		EPBAangifteIdentificatie epbAangifteIdentificatie = new EPBAangifteIdentificatie();
		epbAangifteIdentificatie.setDossier(GeneratorHelper.generateDossier(projectForm));
		epbAangifteIdentificatie.setEPFileNr(GeneratorHelper.generateFileNummer(projectForm));
		if (claim instanceof SubProjectForm) {
			epbAangifteIdentificatie
					.setEPBAangifteIdentificatieTypeSubProject(generateSubProject((SubProjectForm) claim));
		} else {
			// Precondition for this branch: the claim is a SubFileForm and its "parent" element is
			// a SubProjectForm. Otherwise the casts throw ClassCastException.
			epbAangifteIdentificatie
					.setEPBAangifteIdentificatieTypeSubProject(generateSubProject((SubProjectForm) claim
							.getElement("parent")));
			epbAangifteIdentificatie.setEPBAangifteIdentificatieTypeSubFile(generateSubFile((SubFileForm) claim));
		}

		// "ag_for_bv" is unboxed, so it must hold a non-null Boolean. False selects MELDING and
		// true selects VERGUNNING.
		if (!((Boolean) projectForm.getElement("ag_for_bv"))) {
			epbAangifteIdentificatie.setType(AangifteVergunningTypeType.MELDING);
		} else {
			epbAangifteIdentificatie.setType(AangifteVergunningTypeType.VERGUNNING);
		}
		// The guard skips building the XML debug dump unless debug logging is enabled.
		if (logger.isDebugEnabled()) {
			XMLLoggerUtility.debug("epbAangifteIdentificatie: ", epbAangifteIdentificatie,
					EPBAangifteIdentificatie.class, logger);
		}
		return epbAangifteIdentificatie;
	}

	/**
	 * Generates an EPBAangifteIdentificatieTypeSubProject element.
	 * 
	 * @param subProjectForm
	 *            The SubProjectForm from which to read the data for the
	 *            subproject.
	 * @return The generated EPBAangifteIdentificatieTypeSubProject element.
	 */
	private EPBAangifteIdentificatieTypeSubProject generateSubProject(SubProjectForm subProjectForm) {
		EPBAangifteIdentificatieTypeSubProject subProject = new EPBAangifteIdentificatieTypeSubProject();
		subProject.setCode(StringUtility.toShortString(CodeFormatUtility.getSubProjectCode(subProjectForm)));
		subProject.setName(StringUtility.toLongString(subProjectForm.getElement("subprojectname")));
		return subProject;
	}

	/**
	 * Generate an EPBAangifteIdentificatieTypeSubFile element.
	 * 
	 * @param subFileForm
	 *            The SubFileForm from which to read the data for the subfile.
	 * @return The generated EPBAangifteIdentificatieTypeSubFile element.
	 */
	private EPBAangifteIdentificatieTypeSubFile generateSubFile(SubFileForm subFileForm) {
		EPBAangifteIdentificatieTypeSubFile subFile = new EPBAangifteIdentificatieTypeSubFile();
		subFile.setCode(StringUtility.toShortString(CodeFormatUtility.getSubFileCode(subFileForm)));
		subFile.setName(StringUtility.toLongString(subFileForm.getElement("subfilename")));
		return subFile;
	}

}
