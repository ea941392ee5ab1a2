/*
 * Reuses GTC3_VerbouwingGnFwRmVervNtIndus under its own NAME and suffix. It then sets the
 * sub-project up as a renovation with an OTHER function conversion, windows replaced and a
 * non-industry function.
 */
package com.talmerex.epb.tests.GTC3;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.options.FunctionConversionType;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.options.SubProjectFunction;
import com.talmerex.epb.tests.GTCLibrary;

public class GTC3_VerbouwingAndereFwRmVervNtIndus extends GTC3_VerbouwingGnFwRmVervNtIndus {
    public static String NAME = "Verbouwing Andere functiewijziging Ramen vervangen Niet industrie";

    public GTC3_VerbouwingAndereFwRmVervNtIndus(GTCLibrary libraryElements, SubProjectForm subProjectForm) throws ConstraintFailedException {
      super(NAME, libraryElements, subProjectForm,"gtc3_vafrvti");
        // These edits run after the superclass constructor, so they are applied on top of whatever
        // settings that constructor made.
        this.subProjectAPI.editSubProjectType(ProjectType.RENOVATION);
        this.subProjectAPI.editFunctionConversionType(FunctionConversionType.OTHER);
      this.subProjectAPI.editBooleanValue(Boolean.TRUE,"windowsreplaced");
      this.subProjectAPI.editFunction(SubProjectFunction.NO_INDUSTRY);
    }

}
