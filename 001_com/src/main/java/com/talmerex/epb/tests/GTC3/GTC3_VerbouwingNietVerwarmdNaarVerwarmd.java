/*
 * Configures a renovation sub-project with a non-heated-to-heated function conversion on top of
 * GTC1_FunctieWijzigingAppUKV, and narrows the detailed information to one flag.
 */
package com.talmerex.epb.tests.GTC3;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.options.FunctionConversionType;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.tests.GTC1.GTC1_FunctieWijzigingAppUKV;
import com.talmerex.epb.tests.GTCLibrary;

public class GTC3_VerbouwingNietVerwarmdNaarVerwarmd extends GTC1_FunctieWijzigingAppUKV {
	public static String NAME = "Verbouwing Niet-verwarmd naar verwarmd";
	
	public GTC3_VerbouwingNietVerwarmdNaarVerwarmd(GTCLibrary libraryElements, SubProjectForm subProjectForm)
			throws ConstraintFailedException {
		// Uses the class NAME as display name and the class's own name as key.
		this(NAME, libraryElements, subProjectForm, "GTC3_VerbouwingNietVerwarmdNaarVerwarmd");
	}

	public GTC3_VerbouwingNietVerwarmdNaarVerwarmd(String name, GTCLibrary libraryElements, SubProjectForm subProjectForm,
			String kName) throws ConstraintFailedException {
		super(name, libraryElements, subProjectForm, kName);
		
		// Both edits follow the super call, so they replace the parent's type and conversion
		// settings; subclasses call this constructor and may overwrite them again.
		subProjectAPI.editSubProjectType(ProjectType.RENOVATION);
		subProjectAPI.editFunctionConversionType(FunctionConversionType.FROM_NONHEATED_TO_HEATED);
	}
	
	@Override
	protected void fillDetailedInformation(ApplicationAPI api) throws ConstraintFailedException {
		// Does not call super, so the parent's version of this method is not run through this
		// override.
		api.editBooleanValue(Boolean.TRUE, "functionindustry");
	}


}
