/*
 * Builds an extension case below 800 on top of the GTC1 fixture. Once the parent constructor has
 * finished, the subproject is renamed to NAME, typed as an extension and given false for both
 * flags. Unlike the GTC3_X cases, editSubProjectType is called with one argument and init() is not
 * called.
 */
package com.talmerex.epb.tests.GTC3.uitbreidingkn;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.tests.GTC1.GTC1_AanbouwKantoorUV;
import com.talmerex.epb.tests.GTCLibrary;

/**
 * We gebruiken een voorgaande vervolledigde aanvraag GTC 1.
 * 
 */
public class GTC3_UitBreidingKleinderD800NtRes extends GTC1_AanbouwKantoorUV {

    public static String NAME = "Uitbreiding kleiner d 800 nt-res";
    
    public GTC3_UitBreidingKleinderD800NtRes(GTCLibrary libraryElements, SubProjectForm form) throws ConstraintFailedException {
        super(libraryElements, form);
        subProjectAPI.editStringValue(NAME, "subprojectname");
        subProjectAPI.editSubProjectType(ProjectType.EXTENSION);
        subProjectAPI.editBooleanValue(Boolean.FALSE, "volumegrt800");
        subProjectAPI.editBooleanValue(Boolean.FALSE, "containtshousingunit");
    }
    
    /**
     * Writes only functionindustry as true and does not call super, so nothing the parent version
     * writes goes through this method.
     */
    @Override
    protected void fillDetailedInformation(ApplicationAPI api) throws ConstraintFailedException {
        api.editBooleanValue(Boolean.TRUE, "functionindustry");
    }
}
