/*
 * Builds the School test case on the inherited setup, then renames the sub file, sets its function
 * to school, links the given coveringKVolumeForm and fills the claim items.
 */
package com.talmerex.epb.tests.GTC3.cases;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.options.SubFileFunction;
import com.talmerex.epb.tests.GTCLibrary;

public class GTC3_X_School extends GTC3_X_KantoorEPU {

    public static String NAME = "School";

    public GTC3_X_School(GTCLibrary libraryElements, CoveringKVolumeForm coveringKVolumeForm, SubFileForm subFileForm) throws ConstraintFailedException {
        super(libraryElements, coveringKVolumeForm, subFileForm);

        subFileAPI.editStringValue(NAME, "subfilename");
        subFileAPI.editFunction(SubFileFunction.SCHOOL);
        subFileAPI.editCoveringKVolume(coveringKVolumeForm);

        // Called after the edits above, so it runs once the name and function are set.
        fillClaimAdministrativeItems(subFileAPI);
                
    }
}
