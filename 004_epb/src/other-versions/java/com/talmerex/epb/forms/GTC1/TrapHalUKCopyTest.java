/*
 * Copies the Traphal UK sub-file of BouwComplex, registers the copy under subfiles, and runs the
 * GTC1 Traphal UK checks with only the copied common part supplied.
 */
package com.talmerex.epb.forms.GTC1;

import com.talmerex.epb.adtmanagers.cp.UKCommonPartADTManager;
import com.talmerex.epb.apis.project.SubFileAPI;
import com.talmerex.epb.apis.project.SubProjectAPI;
import com.talmerex.epb.forms.FailedToCopyException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tests.GTC1.TraphalUKTest_GTC1;

public final class TrapHalUKCopyTest extends GTC1CopyTest
{
    public final void test() throws FailedToCopyException {
        // The copied root is found by COPY OF followed by this volume name.
        final Object volumeName = this.loader.projectElements1.traphal_UK_Volume.getName();
        this.loader.ukvElements1.overloop_space1.getName();
        this.loader.ukvElements1.overloop_ToevR03.getName();
        this.loader.ukvElements1.overloop_AfvR01.getName();
        final Form form = (Form)this.originalProject.getElementWithName("BouwComplex");
        final Form form2 = (Form)form.getElementWithName("Traphal UK");
        final SubFileAPI subFileAPI = new SubFileAPI();
        subFileAPI.controlData(form2);
        final Form form3 = subFileAPI.copy("COPY OF ", "subfilename");
        final SubProjectAPI subProjectAPI = new SubProjectAPI();
        subProjectAPI.controlData(form);
        subProjectAPI.addCopiedElement("subfiles", form3);
        // No child elements are located here. setTraphal is the only setter called before
        // calculate and test.
        final UKCommonPartADTManager ukCommonPartADTManager = (UKCommonPartADTManager)form3.getElementWithName(new StringBuffer().append("COPY OF ").append(volumeName).toString());
        final TraphalUKTest_GTC1 traphalUKTest_GTC1 = new TraphalUKTest_GTC1();
        traphalUKTest_GTC1.setTraphal(ukCommonPartADTManager);
        traphalUKTest_GTC1.calculate();
        traphalUKTest_GTC1.test();
    }
}
