/*
 * Sets up a subfile with function NEW_AOR and no covering form. loadVolume ignores its argument,
 * binds AORAPI to the subfile's volume and only calls setCalcType(false).
 */
package com.talmerex.epb.tests.GTC1.bouwcomplex;

import com.talmerex.epb.apis.construction.AORAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.options.SubFileFunction;
import com.talmerex.epb.tests.GTCLibrary;
import com.talmerex.epb.tests.framework.GTCSubFile;

public class GTC1_BouwComplex_Patio extends GTCSubFile{

    // Info
    public static String NAME = "Patio";

    // Constructors
    public GTC1_BouwComplex_Patio(GTCLibrary libraryElements, SubFileForm subFileForm) throws ConstraintFailedException {
        super(libraryElements, subFileForm);

        // Add Name
        subFileAPI.editStringValue(NAME, "subfilename");
        // Unlike the Overloop and Traphal subfiles, this one sets no description.
        subFileAPI.editFunction(SubFileFunction.NEW_AOR);

        // Fill administrative
        fillClaimAdministrativeItems(subFileAPI);
    }

    // Configure the AOR volume
    @Override
    public void loadVolume(Object userData) throws ConstraintFailedException{

        // Connect API
        AORAPI aorAPI = new AORAPI();
        aorAPI.controlData(getVolume());
        // setCalcType writes to the volume bound on the previous line, so the two calls keep this
        // order.
        aorAPI.setCalcType(false);
    }

}
