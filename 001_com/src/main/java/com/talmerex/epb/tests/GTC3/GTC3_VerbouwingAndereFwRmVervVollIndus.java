/*
 * Reuses the GTC3_VerbouwingAndereFwGeenRmVerv setup under its own NAME and suffix. It then marks
 * the windows as replaced and sets an industry function.
 */
package com.talmerex.epb.tests.GTC3;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.options.FunctionConversionType;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.options.SubProjectFunction;
import com.talmerex.epb.tests.GTCLibrary;

public class GTC3_VerbouwingAndereFwRmVervVollIndus extends GTC3_VerbouwingAndereFwGeenRmVerv {
    public static String NAME = "Verbouwing Andere functiewijziging Ramen vervangen Volledig industrie";

    public GTC3_VerbouwingAndereFwRmVervVollIndus(GTCLibrary libraryElements, SubProjectForm subProjectForm) throws ConstraintFailedException {
        super(NAME, libraryElements, subProjectForm,"gtc3_vafrvvi");
        this.subProjectAPI.editSubProjectType(ProjectType.RENOVATION);
        this.subProjectAPI.editFunctionConversionType(FunctionConversionType.OTHER);
        // Runs after the superclass constructor's Boolean.FALSE for the same key, so TRUE is the
        // last value written. The two lines above repeat edits that constructor already made.
        this.subProjectAPI.editBooleanValue(Boolean.TRUE,"windowsreplaced");
        this.subProjectAPI.editFunction(SubProjectFunction.INDUSTRY);
    }

}
