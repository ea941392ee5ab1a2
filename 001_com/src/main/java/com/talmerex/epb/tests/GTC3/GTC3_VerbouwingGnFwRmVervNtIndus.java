/*
 * Builds a renovation sub-project on top of GTC1_RenovatieKantoorUV. The constructors mark it as
 * renovation with no conversion type, the functionconversion flag false, windows replaced and the
 * NO_INDUSTRY function. loadVolume first lets the parent load its volume and then switches on
 * every function flag it names. Both full constructors perform the same five edits after their
 * super call and differ only in which editSubProjectType overload they use.
 */
package com.talmerex.epb.tests.GTC3;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.options.SubProjectFunction;
import com.talmerex.epb.tests.GTC1.GTC1_RenovatieKantoorUV;
import com.talmerex.epb.tests.GTCLibrary;

public class GTC3_VerbouwingGnFwRmVervNtIndus extends GTC1_RenovatieKantoorUV {
	public static String NAME = "Verbouwing Geen functiewijziging Ramen vervangen Niet industrie";
	
	public GTC3_VerbouwingGnFwRmVervNtIndus(String name, GTCLibrary libraryElements, SubProjectForm subProjectForm)
			throws ConstraintFailedException {
		super(name, libraryElements, subProjectForm);
		
		// Clears the conversion type, sets functionconversion to false and then marks windows
		// replaced; each call follows super, so it overrides the parent's value for that field.
		subProjectAPI.editSubProjectType(ProjectType.RENOVATION);
		subProjectAPI.editFunctionConversionType(null);
		subProjectAPI.editBooleanValue(Boolean.FALSE, "functionconversion");
		subProjectAPI.editBooleanValue(Boolean.TRUE, "windowsreplaced");
		subProjectAPI.editFunction(SubProjectFunction.NO_INDUSTRY);
	}
	
	public GTC3_VerbouwingGnFwRmVervNtIndus(String name, GTCLibrary libraryElements, SubProjectForm subProjectForm,
			String nameToAdd) throws ConstraintFailedException {
		super(name, libraryElements, subProjectForm, nameToAdd);
		
		// Unlike the three-argument constructor, this one uses the two-argument editSubProjectType
		// overload with false as its second argument; the remaining edits are identical.
		subProjectAPI.editSubProjectType(ProjectType.RENOVATION, false);
		subProjectAPI.editFunctionConversionType(null);
		subProjectAPI.editBooleanValue(Boolean.FALSE, "functionconversion");
		subProjectAPI.editBooleanValue(Boolean.TRUE, "windowsreplaced");
		subProjectAPI.editFunction(SubProjectFunction.NO_INDUSTRY);
	}
	
	/**
	 * Takes the key from the caller instead of fixing it, and uses the class NAME as the display
	 * name.
	 */
	public GTC3_VerbouwingGnFwRmVervNtIndus(GTCLibrary libraryElements, SubProjectForm subProjectForm,
			String nameToAdd) throws ConstraintFailedException {
		this(NAME, libraryElements, subProjectForm, nameToAdd);
	}

	@Override
	public void loadVolume(Object userData) throws ConstraintFailedException {
		// The parent's volume loading runs first, and the flags below are written afterwards, so
		// they win over any value the parent set under the same names.
		super.loadVolume(userData);
		
		// Turns on the residential function and each of its seven subtypes; office, school and
		// industry follow as single flags, then other functions with fourteen subtypes.
		subProjectAPI.editBooleanValue(Boolean.TRUE, "functionresidential");
		subProjectAPI.editBooleanValue(Boolean.TRUE, "functiontypeonefamilyhouse");
		subProjectAPI.editBooleanValue(Boolean.TRUE, "functiontypeappartment");
		subProjectAPI.editBooleanValue(Boolean.TRUE, "functiontypestudio");
		subProjectAPI.editBooleanValue(Boolean.TRUE, "functiontypeloft");
		subProjectAPI.editBooleanValue(Boolean.TRUE, "functiontypevacationhouse");
		subProjectAPI.editBooleanValue(Boolean.TRUE, "functiontypecollectivehousing");
		subProjectAPI.editBooleanValue(Boolean.TRUE, "functiontypeotherresidential");	
		
		subProjectAPI.editBooleanValue(Boolean.TRUE, "functionoffice");

		subProjectAPI.editBooleanValue(Boolean.TRUE, "functionschool");
		
		// Set independently of the NO_INDUSTRY function chosen in the constructors; this method
		// does not read that choice.
		subProjectAPI.editBooleanValue(Boolean.TRUE, "functionindustry");
		
		subProjectAPI.editBooleanValue(Boolean.TRUE, "functionotherfunctions");

		subProjectAPI.editBooleanValue(Boolean.TRUE, "functiontypecommerce");
		subProjectAPI.editBooleanValue(Boolean.TRUE, "functiontyperestaurant");
		subProjectAPI.editBooleanValue(Boolean.TRUE, "functiontypeclinic");
		subProjectAPI.editBooleanValue(Boolean.TRUE, "functiontypesport");
		subProjectAPI.editBooleanValue(Boolean.TRUE, "functiontypepool");
		subProjectAPI.editBooleanValue(Boolean.TRUE, "functiontypemuseum");
		subProjectAPI.editBooleanValue(Boolean.TRUE, "functiontypecinema");
		subProjectAPI.editBooleanValue(Boolean.TRUE, "functiontypetheater");
		subProjectAPI.editBooleanValue(Boolean.TRUE, "functiontypehotel");
		subProjectAPI.editBooleanValue(Boolean.TRUE, "functiontypelibrary");
		subProjectAPI.editBooleanValue(Boolean.TRUE, "functiontypedaycentre");
		subProjectAPI.editBooleanValue(Boolean.TRUE, "functiontypelaboratory");
		subProjectAPI.editBooleanValue(Boolean.TRUE, "functiontypesocietycenter");
		subProjectAPI.editBooleanValue(Boolean.TRUE, "functiontypeotherother");
	}
	
	
}
