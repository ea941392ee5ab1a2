/*
 * Copies the Werkvloer KV sub-file of BouwComplex, attaches the copy under subfiles, and checks
 * the copied KV volume with the GTC1 Werkvloer KV test.
 */
package com.talmerex.epb.forms.GTC1;

import com.talmerex.epb.adtmanagers.construction.SpaceADTManager;
import com.talmerex.epb.adtmanagers.kv.KVVolumeADTManager;
import com.talmerex.epb.adtmanagers.ventilation.ExhaustGrateADTManagerEPU;
import com.talmerex.epb.adtmanagers.ventilation.SupplyGrateADTManagerEPU;
import com.talmerex.epb.apis.project.SubFileAPI;
import com.talmerex.epb.apis.project.SubProjectAPI;
import com.talmerex.epb.forms.FailedToCopyException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tests.GTC1.WerkvloerKVTest_GTC1;

public final class WerkvloerKVCopyTest extends GTC1CopyTest
{
    public final void test() throws FailedToCopyException {
        // Five names are read from the loader before copying: the volume, two spaces and two
        // grates. After the copy they serve as lookup keys.
        final Object volumeName = this.loader.projectElements1.werkvloer_KV_Volume.getName();
        final Object space1Name = this.loader.kvElements1.space1.getName();
        final Object space2Name = this.loader.kvElements1.space2.getName();
        final Object toevR03Name = this.loader.kvElements1.ToevR03.getName();
        final Object afvR01Name = this.loader.kvElements1.AfvR01.getName();
        final Form form = (Form)this.originalProject.getElementWithName("BouwComplex");
        final Form form2 = (Form)form.getElementWithName("Werkvloer KV");
        final SubFileAPI subFileAPI = new SubFileAPI();
        subFileAPI.controlData(form2);
        final Form form3 = subFileAPI.copy("COPY OF ", "subfilename");
        final SubProjectAPI subProjectAPI = new SubProjectAPI();
        subProjectAPI.controlData(form);
        subProjectAPI.addCopiedElement("subfiles", form3);
        // The copied volume carries the COPY OF prefix, so its key is built from that prefix and
        // the original volume name.
        final KVVolumeADTManager kvVolumeADTManager = (KVVolumeADTManager)form3.getElementWithName(new StringBuffer().append("COPY OF ").append(volumeName).toString());
        final SpaceADTManager space1 = (SpaceADTManager)kvVolumeADTManager.getElementWithName(space1Name);
        final SpaceADTManager space2 = (SpaceADTManager)kvVolumeADTManager.getElementWithName(space2Name);
        // The supply and exhaust grates are looked up on space2, not on space1, and no grates are
        // fetched from space1.
        final SupplyGrateADTManagerEPU toevR03 = (SupplyGrateADTManagerEPU)space2.getElementWithName(toevR03Name);
        final ExhaustGrateADTManagerEPU afvR01 = (ExhaustGrateADTManagerEPU)space2.getElementWithName(afvR01Name);
        final WerkvloerKVTest_GTC1 werkvloerKVTest_GTC1 = new WerkvloerKVTest_GTC1();
        // Each copied element goes into the test object through its own setter. calculate is
        // called only after all five setters, and test after that.
        werkvloerKVTest_GTC1.setWerkvloer(kvVolumeADTManager);
        werkvloerKVTest_GTC1.setSpace1(space1);
        werkvloerKVTest_GTC1.setSpace2(space2);
        werkvloerKVTest_GTC1.setToevR03(toevR03);
        werkvloerKVTest_GTC1.setAfvR01(afvR01);
        werkvloerKVTest_GTC1.calculate();
        werkvloerKVTest_GTC1.test();
    }
}
