/*
 * Sets up a residential extension case below 800: after the GTC3_X constructor, the type becomes
 * extension and two flags are set.
 */
package com.talmerex.epb.tests.GTC3.uitbreidingkr;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.tests.GTC3.cases.GTC3_X;
import com.talmerex.epb.tests.GTCLibrary;

public class GTC3_UitbreidingKleinerD800Res extends GTC3_X{

    public static String NAME = "Uitbreiding kleiner d 800 res";

    public GTC3_UitbreidingKleinerD800Res(GTCLibrary libraryElements, SubProjectForm form)
            throws ConstraintFailedException {
        super(NAME, libraryElements, form, "GTC3_UitbreidingKleinerD800Res");

        subProjectAPI.editSubProjectType(ProjectType.EXTENSION, false);
        // The flags are set before init(): volumegrt800 false and containtshousingunit true set
        // this case apart from the other extension cases.
        subProjectAPI.editBooleanValue(Boolean.FALSE, "volumegrt800");
        subProjectAPI.editBooleanValue(Boolean.TRUE, "containtshousingunit");
        init();
    }
}
