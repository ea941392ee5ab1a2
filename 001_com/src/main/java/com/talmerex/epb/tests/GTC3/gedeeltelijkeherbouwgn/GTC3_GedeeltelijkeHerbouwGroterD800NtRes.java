/*
 * Builds the partial-rebuild test case with volumegrt800 true and containtshousingunit false, on
 * top of the shared constructor, which receives the name and a class-name string.
 */
package com.talmerex.epb.tests.GTC3.gedeeltelijkeherbouwgn;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.tests.GTC3.cases.GTC3_X;
import com.talmerex.epb.tests.GTCLibrary;

public class GTC3_GedeeltelijkeHerbouwGroterD800NtRes extends GTC3_X {
    public static final String NAME = "Gedeeltelijke herbouw groter d 800 nt-res";

    public GTC3_GedeeltelijkeHerbouwGroterD800NtRes(GTCLibrary libraryElements, SubProjectForm subProjectForm) throws ConstraintFailedException {
        super(NAME, libraryElements, subProjectForm, "GTC3_GedeeltelijkeHerbouwGroterD800NtRes");
        subProjectAPI.editSubProjectType(ProjectType.PARTLY_REBUILD, false);
        subProjectAPI.editBooleanValue(true, "volumegrt800");
        subProjectAPI.editBooleanValue(false, "containtshousingunit");
        // Called last, so init runs only once the project type and both flags are in place.
        init();
    }
}
