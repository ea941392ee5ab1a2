/*
 * Builds a partial-rebuild test case on the inherited GTC1_AanbouwKantoorUV setup. It renames the
 * sub project, sets the type, sets both flags to false, then fills the claim items and the
 * detailed information.
 */
package com.talmerex.epb.tests.GTC3.gedeeltelijkeherbouwkn;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.tests.GTC1.GTC1_AanbouwKantoorUV;
import com.talmerex.epb.tests.GTCLibrary;

public class GTC3_GedeeltelijkeHerbouwKleinerD800NtRes extends GTC1_AanbouwKantoorUV {

    public static String NAME = "Gedeeltelijke herbouw kleiner d 800 nt-res";

    public GTC3_GedeeltelijkeHerbouwKleinerD800NtRes(GTCLibrary libraryElements, SubProjectForm form) throws ConstraintFailedException {
        super(libraryElements, form);

        subProjectAPI.editStringValue(NAME, "subprojectname");
        subProjectAPI.editSubProjectType(ProjectType.PARTLY_REBUILD, false);
        subProjectAPI.editBooleanValue(false, "volumegrt800");
        subProjectAPI.editBooleanValue(false, "containtshousingunit");

        // Dynamic dispatch makes this call, and any call made from the parent constructor, use the
        // override below.
        fillClaimAdministrativeItems(subProjectAPI);
        fillDetailedInformation(subProjectAPI);
    }

    /**
     * Replaces the inherited body without calling super, so other function flags are left as they
     * were.
     */
    @Override
    protected void fillDetailedInformation(ApplicationAPI api) throws ConstraintFailedException
    {
        // Only the industry function is set
        api.editBooleanValue(true, "functionindustry");
    }
}
