/*
 * Copies the Overloop UKV sub-file of BouwComplex, registers the copy under that form, and runs
 * the GTC1 Overloop UKV checks. The checks use the copied common part, its first space and that
 * space's two grates.
 */
package com.talmerex.epb.forms.GTC1;

import com.talmerex.epb.adtmanagers.construction.SpaceADTManager;
import com.talmerex.epb.adtmanagers.cp.UKVCommonPartADTManager;
import com.talmerex.epb.adtmanagers.ventilation.ExhaustGrateADTManagerEPU;
import com.talmerex.epb.adtmanagers.ventilation.SupplyGrateADTManagerEPU;
import com.talmerex.epb.apis.project.SubFileAPI;
import com.talmerex.epb.apis.project.SubProjectAPI;
import com.talmerex.epb.forms.FailedToCopyException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tests.GTC1.OverloopUKVTest_GTC1;

public final class OverloopUKVCopyTest extends GTC1CopyTest
{
    public final void test() throws FailedToCopyException {
        // The volume name is kept so that the copied root can be found as COPY OF plus this name.
        // For a volume named X, the key is COPY OF X.
        final Object volumeName = this.loader.projectElements1.overloop_UKV_Volume.getName();
        final Object space1Name = this.loader.ukvElements1.overloop_space1.getName();
        final Object toevR03Name = this.loader.ukvElements1.overloop_ToevR03.getName();
        final Object afvR01Name = this.loader.ukvElements1.overloop_AfvR01.getName();
        final Form form = (Form)this.originalProject.getElementWithName("BouwComplex");
        final Form form2 = (Form)form.getElementWithName("Overloop UKV");
        final SubFileAPI subFileAPI = new SubFileAPI();
        subFileAPI.controlData(form2);
        final Form form3 = subFileAPI.copy("COPY OF ", "subfilename");
        final SubProjectAPI subProjectAPI = new SubProjectAPI();
        subProjectAPI.controlData(form);
        subProjectAPI.addCopiedElement("subfiles", form3);
        // StringBuffer builds the prefixed key. The COPY OF text here has to match the prefix
        // passed to copy above for the lookup to find the copied root.
        final UKVCommonPartADTManager ukvCommonPartADTManager = (UKVCommonPartADTManager)form3.getElementWithName(new StringBuffer().append("COPY OF ").append(volumeName).toString());
        final SpaceADTManager space1 = (SpaceADTManager)ukvCommonPartADTManager.getElementWithName(space1Name);
        // Both grates are children of the space, not of the common part, so they are looked up on
        // space1.
        final SupplyGrateADTManagerEPU toevR03 = (SupplyGrateADTManagerEPU)space1.getElementWithName(toevR03Name);
        final ExhaustGrateADTManagerEPU afvR01 = (ExhaustGrateADTManagerEPU)space1.getElementWithName(afvR01Name);
        final OverloopUKVTest_GTC1 overloopUKVTest_GTC1 = new OverloopUKVTest_GTC1();
        overloopUKVTest_GTC1.setOverloop(ukvCommonPartADTManager);
        overloopUKVTest_GTC1.setSpace1(space1);
        overloopUKVTest_GTC1.setToevR03(toevR03);
        overloopUKVTest_GTC1.setAfvR01(afvR01);
        // calculate runs once all four setters have supplied the copied elements, and test follows
        // it.
        overloopUKVTest_GTC1.calculate();
        overloopUKVTest_GTC1.test();
    }
}
