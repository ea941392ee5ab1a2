/*
 * Sets up the complete-rebuild case: the GTC3_X constructor gets the case name and a label, and
 * then the type is set to completely rebuilt.
 */
package com.talmerex.epb.tests.GTC3.volledigeherbouw;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.tests.GTC3.cases.GTC3_X;
import com.talmerex.epb.tests.GTCLibrary;

public class GTC3_VolledigeHerbouw extends GTC3_X {

    public static String NAME = "Volledige herbouw";

    public GTC3_VolledigeHerbouw(GTCLibrary libraryElements, SubProjectForm form) throws ConstraintFailedException {
        super(NAME, libraryElements, form, "GTC3_VolledigeHerbouw");
        // The type is set before init() runs, so init() already works with the rebuild type.
        subProjectAPI.editSubProjectType(ProjectType.COMPLETELY_REBUILD, false);
        init();
    }
}
