/*
 * Turns the non-heated-to-heated renovation case into an industry-to-residential conversion, by
 * letting the parent configure the sub-project and then replacing its conversion type.
 */
package com.talmerex.epb.tests.GTC3;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.options.FunctionConversionType;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.tests.GTCLibrary;

public class GTC3_VerbouwingIndustrieNaarWonen extends GTC3_VerbouwingNietVerwarmdNaarVerwarmd {
	public static String NAME = "Verbouwing Industrie naar wonen";

	public GTC3_VerbouwingIndustrieNaarWonen(GTCLibrary libraryElements, SubProjectForm subProjectForm)
			throws ConstraintFailedException {
		super(NAME, libraryElements, subProjectForm, "GTC3_VerbouwingIndustrieNaarWonen");
		
		subProjectAPI.editSubProjectType(ProjectType.RENOVATION);
		// Replaces FROM_NONHEATED_TO_HEATED, which the parent constructor set just before this
		// line.
		subProjectAPI.editFunctionConversionType(FunctionConversionType.FROM_INDUSTRY_TO_RESIDENTIAL);
	}
	
	@Override
	protected void fillDetailedInformation(ApplicationAPI api) throws ConstraintFailedException {
		// Writes only the industry flag to the given API, the same single flag the parent's
		// override writes.
		api.editBooleanValue(Boolean.TRUE, "functionindustry");
	}


}
