/*
 * Builds the overview document of a construction project from a claim by walking up to the claim's
 * parent project form and turning each entry of its "subprojects" list into a subproject element
 * through the injected subproject generator. A null claim yields null and nothing else is built.
 * The subproject generator must be set through its setter before generate runs, because the loop
 * calls it for every subproject.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.overzichtbouwproject;

import com.talmerex.epb.declaration.document.OverzichtBouwProject;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.forms.project.SubProjectForm;

import org.apache.log4j.Logger;

public class OverzichtBouwProjectGenerator implements IOverzichtBouwProjectGenerator
{

	private static Logger logger = Logger.getLogger(OverzichtBouwProjectGenerator.class);

	private ISubProjectGenerator subProjectGenerator;

	/**
	 * Generates the OverzichtBouwProject for a given ClaimForm<br>
	 * <br>
	 * Input:<br>
	 * ClaimForm<br>
	 * Output:<br>
	 * OverzichtBouwProject
	 */
	@Override
	public OverzichtBouwProject generate(ClaimForm claim)
	{
		logger.debug("generating overzichtBouwProject");
		if (claim == null)
		{
			logger.info("Can not generate a OverzichtBouwProject for a null claim.");
			return null;
		}

		OverzichtBouwProject overzichtBouwProject = new OverzichtBouwProject();
		ProjectForm project = FormUtility.getParentProjectForm(claim);
		// The loop index is also the project number handed to the subproject generator, so
		// subprojects are numbered 0, 1, 2 and so on in list order.
		for (int i = 0; i < project.getNoOfElements("subprojects"); i++)
		{
			overzichtBouwProject.addOverzichtBouwProjectTypeSubProject(subProjectGenerator.generate((SubProjectForm) project.getElementForIndex("subprojects",
					i), i));
		}
		if (logger.isDebugEnabled())
		{
			XMLLoggerUtility.debug("overzichtBouwProject: ", overzichtBouwProject, OverzichtBouwProject.class, logger);
		}
		return overzichtBouwProject;
	}

	/**
	 * Sets the generator for the subprojects.
	 * 
	 * @param subProjectGenerator the generator for SubProject elements
	 */
	public void setSubProjectGenerator(ISubProjectGenerator subProjectGenerator)
	{
		this.subProjectGenerator = subProjectGenerator;
	}

}
