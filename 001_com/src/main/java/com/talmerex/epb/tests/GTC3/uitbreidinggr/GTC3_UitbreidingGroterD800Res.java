/*
 * Sets up an extension case that is larger than 800 and has a housing unit: the GTC3_X constructor
 * runs first, and then the type and two flags are set.
 */
package com.talmerex.epb.tests.GTC3.uitbreidinggr;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.tests.GTC3.cases.GTC3_X;
import com.talmerex.epb.tests.GTCLibrary;

public class GTC3_UitbreidingGroterD800Res extends GTC3_X {

    public static String NAME = "Uitbreiding groter d 800 res";

    public GTC3_UitbreidingGroterD800Res(GTCLibrary libraryElements, SubProjectForm form)
            throws ConstraintFailedException {
        super(NAME, libraryElements, form, "GTC3_UitbreidingGroterD800Res");

        subProjectAPI.editSubProjectType(ProjectType.EXTENSION, false);
        // Both flags are written before init(): volumegrt800 true and containtshousingunit true
        // set this case apart from the other extension cases.
        subProjectAPI.editBooleanValue(Boolean.TRUE, "volumegrt800");
        subProjectAPI.editBooleanValue(Boolean.TRUE, "containtshousingunit");
        init();
    }
}
