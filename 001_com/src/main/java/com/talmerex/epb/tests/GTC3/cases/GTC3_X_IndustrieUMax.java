/*
 * Builds a test case that keeps the inherited sub-file setup and only changes its name.
 */
package com.talmerex.epb.tests.GTC3.cases;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.tests.GTC1.bouwcomplex.GTC1_BouwComplex_WerkvloerUV;
import com.talmerex.epb.tests.GTCLibrary;

public class GTC3_X_IndustrieUMax extends GTC1_BouwComplex_WerkvloerUV {
    public static String NAME = "Industrie U-max";

    public GTC3_X_IndustrieUMax(GTCLibrary libraryElements, SubFileForm subFileForm) throws ConstraintFailedException {
        super(libraryElements, subFileForm);

        // Runs after super, so this name replaces any value the parent constructor wrote to
        // subfilename.
        subFileAPI.editStringValue(NAME, "subfilename");
    }
}
