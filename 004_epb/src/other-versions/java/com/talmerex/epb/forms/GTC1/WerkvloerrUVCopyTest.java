/*
 * Copies the Werkvloer UV sub-file of BouwComplex, adds the copy under subfiles, and runs the GTC1
 * Werkvloer UV checks on the copied volume and two of its spaces.
 */
package com.talmerex.epb.forms.GTC1;

import com.talmerex.epb.adtmanagers.construction.SpaceADTManager;
import com.talmerex.epb.adtmanagers.uv.UVVolumeADTManager;
import com.talmerex.epb.apis.project.SubFileAPI;
import com.talmerex.epb.apis.project.SubProjectAPI;
import com.talmerex.epb.forms.FailedToCopyException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tests.GTC1.WerkvloerUVTest_GTC1;

public final class WerkvloerrUVCopyTest extends GTC1CopyTest
{
    public final void test() throws FailedToCopyException {
        this.loader.projectElements1.werkvloer_UV_Volume.getName();
        // The two space names become lookup keys in the copy.
        final Object space1Name = this.loader.uvElements1.werkvloer_space1.getName();
        final Object space3Name = this.loader.uvElements1.werkvloer_space3.getName();
        final Form form = (Form)this.originalProject.getElementWithName("BouwComplex");
        final Form form2 = (Form)form.getElementWithName("Werkvloer UV");
        final SubFileAPI subFileAPI = new SubFileAPI();
        subFileAPI.controlData(form2);
        final Form form3 = subFileAPI.copy("COPY OF ", "subfilename");
        final SubProjectAPI subProjectAPI = new SubProjectAPI();
        subProjectAPI.controlData(form);
        subProjectAPI.addCopiedElement("subfiles", form3);
        // Unlike the other copy tests, the UV volume is fetched by the fixed key volume, so no
        // COPY OF name is built.
        final UVVolumeADTManager uvVolumeADTManager = (UVVolumeADTManager)form3.getElement("volume");
        final SpaceADTManager space1 = (SpaceADTManager)uvVolumeADTManager.getElementWithName(space1Name);
        // The local space2 holds the element found under werkvloer_space3's name, and that element
        // is passed to setSpace3.
        final SpaceADTManager space2 = (SpaceADTManager)uvVolumeADTManager.getElementWithName(space3Name);
        final WerkvloerUVTest_GTC1 werkvloerUVTest_GTC1 = new WerkvloerUVTest_GTC1();
        werkvloerUVTest_GTC1.setKantoor(uvVolumeADTManager);
        werkvloerUVTest_GTC1.setSpace1(space1);
        werkvloerUVTest_GTC1.setSpace3(space2);
        werkvloerUVTest_GTC1.calculate();
        werkvloerUVTest_GTC1.test();
    }
}
