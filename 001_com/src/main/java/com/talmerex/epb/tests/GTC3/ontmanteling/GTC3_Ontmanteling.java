/*
 * Sets up the dismantlement case: the GTC3_X constructor gets the case name and a label, and then
 * the subproject type is changed.
 */
package com.talmerex.epb.tests.GTC3.ontmanteling;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.tests.GTC3.cases.GTC3_X;
import com.talmerex.epb.tests.GTCLibrary;

public class GTC3_Ontmanteling extends GTC3_X {

    public static String NAME = "Ontmanteling";

    public GTC3_Ontmanteling(GTCLibrary libraryElements, SubProjectForm form)
            throws ConstraintFailedException {
        super(NAME, libraryElements, form, "GTC3_Ontmanteling");

        // The type is set before init() runs, so init() already works with the dismantlement type.
        subProjectAPI.editSubProjectType(ProjectType.DISMANTLEMENT, false);
        init();
    }
}
