package com.talmerex.epb.declaration.generator.epbaangifte.overzichtbouwproject;

import com.talmerex.epb.declaration.document.OverzichtBouwProjectTypeSubProject;
import com.talmerex.epb.forms.project.SubProjectForm;

/**
 * Generates the SubProjectType of the ClaimForm <br>
 * <br>
 * Input:<br>
 * SubProjectForm<br>
 * <br>
 * Output:<br>
 * OverzichtBouwProjectTypeSubProject
 */
public interface ISubProjectGenerator
{
	/**
	 * Generates a OverzichtBouwProjectTypeSubProject for a given subproject of the claim.<br>
	 * <br>
	 * If the given subproject form is null, the method returns null.
	 * @param subProjectForm the subproject form
	 * @param projectNumber the index of the subproject
	 * @return OverzichtBouwProjectTypeSubProject for the given subproject or null
	 */
	public OverzichtBouwProjectTypeSubProject generate(SubProjectForm subProjectForm, int projectNumber);
}
