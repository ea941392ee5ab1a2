/*
 * Adds no behaviour to GTC1_BestaandSas, and its constructor forwards both arguments unchanged.
 * GTC3 projects hold and return sub-projects of this type.
 */
package com.talmerex.epb.tests.GTC3;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.tests.GTC1.GTC1_BestaandSas;
import com.talmerex.epb.tests.GTCLibrary;

public class GTC3_BestaandSas extends GTC1_BestaandSas   {

    public GTC3_BestaandSas(GTCLibrary libraryElements, SubProjectForm subProjectForm) throws ConstraintFailedException {
        super(libraryElements, subProjectForm);
    }
}
