/*
 * Configures a renovation sub-project with no function conversion type and windowsreplaced set to
 * false, by running the parent's setup and then overwriting three sub-project fields. Both full
 * constructors apply the same three edits, and the two-argument constructor fills in the name and
 * key.
 */
package com.talmerex.epb.tests.GTC3;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.tests.GTCLibrary;

public class GTC3_VerbouwingGnFwGeenRmVerv extends GTC3_VerbouwingAndereFwGeenRmVerv {
	public static String NAME = "Verbouwing Geen functiewijziging Geen ramen vervangen";
	
	
	
	public GTC3_VerbouwingGnFwGeenRmVerv(String name, GTCLibrary libraryElements, SubProjectForm subProjectForm)
			throws ConstraintFailedException {
		super(name, libraryElements, subProjectForm);
		
		// Runs after the parent constructor, so these three edits replace whatever the parent
		// wrote to the same fields.
		subProjectAPI.editSubProjectType(ProjectType.RENOVATION);
		subProjectAPI.editFunctionConversionType(null);
		subProjectAPI.editBooleanValue(Boolean.FALSE, "windowsreplaced");
		
	}
	
	public GTC3_VerbouwingGnFwGeenRmVerv(String name, GTCLibrary libraryElements, SubProjectForm subProjectForm,
			String nameToAdd) throws ConstraintFailedException {
		super(name, libraryElements, subProjectForm, nameToAdd);
		
		subProjectAPI.editSubProjectType(ProjectType.RENOVATION);
		subProjectAPI.editFunctionConversionType(null);
		subProjectAPI.editBooleanValue(Boolean.FALSE, "windowsreplaced");
	}
	
	public GTC3_VerbouwingGnFwGeenRmVerv(GTCLibrary libraryElements, SubProjectForm subProjectForm)
			throws ConstraintFailedException {
		// Supplies the class NAME and a fixed key string, then goes through the four-argument
		// constructor.
		this(NAME, libraryElements, subProjectForm, "gtc3_vgfgrmv");
	}

	

}
