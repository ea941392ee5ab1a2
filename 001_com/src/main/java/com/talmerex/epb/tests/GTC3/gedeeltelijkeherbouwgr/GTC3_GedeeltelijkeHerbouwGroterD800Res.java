/*
 * Builds the partial-rebuild test case with volumegrt800 and containtshousingunit both true,
 * passing its name and class-name string to the shared constructor.
 */
package com.talmerex.epb.tests.GTC3.gedeeltelijkeherbouwgr;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.tests.GTC3.cases.GTC3_X;
import com.talmerex.epb.tests.GTCLibrary;

public class GTC3_GedeeltelijkeHerbouwGroterD800Res extends GTC3_X {
    public static String NAME = "Gedeeltelijke herbouw groter d 800 res";

    public GTC3_GedeeltelijkeHerbouwGroterD800Res(GTCLibrary libraryElements, SubProjectForm form) throws ConstraintFailedException {
        super(NAME, libraryElements, form, "GTC3_GedeeltelijkeHerbouwGroterD800Res");
        subProjectAPI.editSubProjectType(ProjectType.PARTLY_REBUILD, false);
        subProjectAPI.editBooleanValue(true, "volumegrt800");
        subProjectAPI.editBooleanValue(true, "containtshousingunit");
        // init comes last, so it runs only once the project type and both flags are in place.
        init();
    }

}
