/*
 * Sets up the new-build case: the shared GTC3_X constructor gets the case name and a label, and
 * then the subproject type is set to newly built.
 */
package com.talmerex.epb.tests.GTC3.nieuwbouw;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.tests.GTC3.cases.GTC3_X;
import com.talmerex.epb.tests.GTCLibrary;

import org.apache.log4j.Logger;

public class GTC3_NieuwBouw extends GTC3_X {

    public static String NAME = "Nieuwbouw";
    
    public static Logger logger = Logger.getLogger(GTC3_NieuwBouw.class.getName());
    
    public GTC3_NieuwBouw(GTCLibrary libraryElements, SubProjectForm form) throws ConstraintFailedException {
        super(NAME, libraryElements, form, "GTC3_NieuwBouw");

        // The type is set before init() runs, so init() already sees the new-build type.
        subProjectAPI.editSubProjectType(ProjectType.NEWLY_BUILD, false);
        init();
    }
}
