/*
 * Reconfigures the no-conversion, windows-not-replaced renovation case so that windows are
 * replaced and the function is industry, by running the parent's four-argument constructor and
 * then editing the sub-project again.
 */
package com.talmerex.epb.tests.GTC3;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.options.SubProjectFunction;
import com.talmerex.epb.tests.GTCLibrary;

public class GTC3_VerbouwingGnFwRmVervVollIndus extends GTC3_VerbouwingGnFwGeenRmVerv {
	public static String NAME = "Verbouwing Geen functiewijziging Ramen vervangen Volledig industrie";

	public GTC3_VerbouwingGnFwRmVervVollIndus(GTCLibrary libraryElements, SubProjectForm subProjectForm)
			throws ConstraintFailedException {
		super(NAME, libraryElements, subProjectForm, "gtc3_vgfrvvis");
		
		subProjectAPI.editSubProjectType(ProjectType.RENOVATION);
		subProjectAPI.editFunctionConversionType(null);
		// Overrides the FALSE the parent constructor wrote to windowsreplaced; the type and
		// conversion edits above repeat the parent's values.
		subProjectAPI.editBooleanValue(Boolean.TRUE, "windowsreplaced");
		subProjectAPI.editFunction(SubProjectFunction.INDUSTRY);
	}

}
