/*
 * Sets up an extension case that is larger than 800 and has no housing unit: after the GTC3_X
 * constructor runs, the type becomes extension and two flags are set.
 */
package com.talmerex.epb.tests.GTC3.uitbreidinggn;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.tests.GTC3.cases.GTC3_X;
import com.talmerex.epb.tests.GTCLibrary;

public class GTC3_UitbreidingGroterD800NtRes extends GTC3_X {

    public static String NAME = "Uitbreiding groter d 800 nt-res";

    public GTC3_UitbreidingGroterD800NtRes(GTCLibrary libraryElements, SubProjectForm form)
            throws ConstraintFailedException {
        super(NAME, libraryElements, form, "GTC3_UitbreidingGroterD800NtRes");

        subProjectAPI.editSubProjectType(ProjectType.EXTENSION, false);
        // Both flags are written before init(), and they separate this case from its three
        // extension siblings: volumegrt800 true and containtshousingunit false.
        subProjectAPI.editBooleanValue(Boolean.TRUE, "volumegrt800");
        subProjectAPI.editBooleanValue(Boolean.FALSE, "containtshousingunit");
        init();
    }
}
