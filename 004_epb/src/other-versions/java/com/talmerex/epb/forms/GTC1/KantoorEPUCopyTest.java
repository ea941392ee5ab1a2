/*
 * Copies the Kantoor EPU sub-file of the BouwComplex form, registers the copy under that form, and
 * reruns the GTC1 Kantoor EPU checks against the copied elements. Element names are read first
 * from the loader's elements. They are then used as lookup keys inside the copy, so the lookups
 * rely on copying keeping each child's name while the root volume gets the COPY OF prefix. The
 * located managers are handed to a KantoorEPUTest_GTC1 through its setters, and then calculate and
 * test run in that order.
 */
package com.talmerex.epb.forms.GTC1;

import com.talmerex.epb.adtmanagers.construction.EPUVolumeADTManager;
import com.talmerex.epb.adtmanagers.construction.EnergySectorADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.SpaceADTManager;
import com.talmerex.epb.adtmanagers.construction.VentilationZoneADTManagerEPU;
import com.talmerex.epb.adtmanagers.installation.HeatingAndCoolingSystemADTManagerEPU;
import com.talmerex.epb.adtmanagers.installation.HumidifierADTManagerEPU;
import com.talmerex.epb.apis.project.SubFileAPI;
import com.talmerex.epb.apis.project.SubProjectAPI;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.FailedToCopyException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tests.GTC1.KantoorEPUTest_GTC1;

public final class KantoorEPUCopyTest extends GTC1CopyTest
{
    public final void test() throws ConstraintException, FailedToCopyException {
        this.loader.projectElements1.kantoor_EPU_Volume.getName();
        // Names are captured before the copy is made, because the name is the only link from a
        // loader element to its counterpart in the copy.
        final Object ventilationZone1Name = this.loader.epuElements1.ventilationZone1.getName();
        final Object energySector1Name = this.loader.epuElements1.energySectorepu1.getName();
        final Object energySector2Name = this.loader.epuElements1.energySectorepu2.getName();
        final Object space101Name = this.loader.epuElements1.space101.getName();
        final Object space102Name = this.loader.epuElements1.space102.getName();
        final Object space103Name = this.loader.epuElements1.space103.getName();
        final Object space104Name = this.loader.epuElements1.space104.getName();
        final Object space105Name = this.loader.epuElements1.space105.getName();
        final Object space106Name = this.loader.epuElements1.space106.getName();
        final Object space107Name = this.loader.epuElements1.space107.getName();
        final Object space108Name = this.loader.epuElements1.space108.getName();
        final Object space201Name = this.loader.epuElements1.space201.getName();
        final Object space202Name = this.loader.epuElements1.space202.getName();
        final Object space203Name = this.loader.epuElements1.space203.getName();
        final Object space204Name = this.loader.epuElements1.space204.getName();
        final Object space205Name = this.loader.epuElements1.space205.getName();
        final Object space206Name = this.loader.epuElements1.space206.getName();
        final Object humidifier1Name = this.loader.epuElements1.humidifier1.getName();
        final Object humidifier2Name = this.loader.epuElements1.humidifier2.getName();
        // BouwComplex is the parent form, and the sub-file to copy is found under it by its
        // display name.
        final Form form = (Form)this.originalProject.getElementWithName("BouwComplex");
        final Form form2 = (Form)form.getElementWithName("Kantoor EPU");
        final SubFileAPI subFileAPI = new SubFileAPI();
        // copy takes no form argument, so the form set here by controlData is the one that gets
        // copied.
        subFileAPI.controlData(form2);
        // The first argument is the prefix given to the copy's root name, which is why the volume
        // is looked up below as COPY OF Kantoor EPU. The second argument is passed as the sub-file
        // name.
        final Form form3 = subFileAPI.copy("COPY OF ", "subfilename");
        final SubProjectAPI subProjectAPI = new SubProjectAPI();
        subProjectAPI.controlData(form);
        // Registers the copy under the subfiles key of BouwComplex, the form set by controlData
        // just above. This happens before any copied element is read or calculated.
        subProjectAPI.addCopiedElement("subfiles", form3);
        final EPUVolumeADTManager epuVolumeADTManager = (EPUVolumeADTManager)form3.getElementWithName("COPY OF Kantoor EPU");
        // Below the volume, children are found by their original, unprefixed names, down the chain
        // volume, ventilation zone, energy sector, space. Each cast throws ClassCastException if a
        // name resolves to an element of another type.
        final VentilationZoneADTManagerEPU ventilationZoneADTManagerEPU = (VentilationZoneADTManagerEPU)epuVolumeADTManager.getElementWithName(ventilationZone1Name);
        final EnergySectorADTManagerEPU energySectorADTManagerEPU = (EnergySectorADTManagerEPU)ventilationZoneADTManagerEPU.getElementWithName(energySector1Name);
        // Each energy sector's heating and cooling system is fetched by the fixed key
        // heatingandcoolingsystem rather than by name.
        final HeatingAndCoolingSystemADTManagerEPU hnc1 = (HeatingAndCoolingSystemADTManagerEPU)energySectorADTManagerEPU.getElement("heatingandcoolingsystem");
        final EnergySectorADTManagerEPU energySectorADTManagerEPU2 = (EnergySectorADTManagerEPU)ventilationZoneADTManagerEPU.getElementWithName(energySector2Name);
        final HeatingAndCoolingSystemADTManagerEPU hnc2 = (HeatingAndCoolingSystemADTManagerEPU)energySectorADTManagerEPU2.getElement("heatingandcoolingsystem");
        // Spaces 101 to 108 are looked up under the first energy sector, and 201 to 206 under the
        // second.
        final SpaceADTManager space1 = (SpaceADTManager)energySectorADTManagerEPU.getElementWithName(space101Name);
        final   SpaceADTManager space2 = (SpaceADTManager)energySectorADTManagerEPU.getElementWithName(space102Name);
        final   SpaceADTManager space3 = (SpaceADTManager)energySectorADTManagerEPU.getElementWithName(space103Name);
        final  SpaceADTManager space4 = (SpaceADTManager)energySectorADTManagerEPU.getElementWithName(space104Name);
        final  SpaceADTManager space5 = (SpaceADTManager)energySectorADTManagerEPU.getElementWithName(space105Name);
        final  SpaceADTManager space6 = (SpaceADTManager)energySectorADTManagerEPU.getElementWithName(space106Name);
        final   SpaceADTManager space7 = (SpaceADTManager)energySectorADTManagerEPU.getElementWithName(space107Name);
        final  SpaceADTManager space8 = (SpaceADTManager)energySectorADTManagerEPU.getElementWithName(space108Name);
        final  SpaceADTManager space9 = (SpaceADTManager)energySectorADTManagerEPU2.getElementWithName(space201Name);
        final   SpaceADTManager space10 = (SpaceADTManager)energySectorADTManagerEPU2.getElementWithName(space202Name);
        final  SpaceADTManager space11 = (SpaceADTManager)energySectorADTManagerEPU2.getElementWithName(space203Name);
        final  SpaceADTManager space12 = (SpaceADTManager)energySectorADTManagerEPU2.getElementWithName(space204Name);
        final  SpaceADTManager space13 = (SpaceADTManager)energySectorADTManagerEPU2.getElementWithName(space205Name);
        final  SpaceADTManager space14 = (SpaceADTManager)energySectorADTManagerEPU2.getElementWithName(space206Name);
        // Both humidifiers are looked up directly on the volume, not under a zone or a sector.
        final HumidifierADTManagerEPU hum1 = (HumidifierADTManagerEPU)epuVolumeADTManager.getElementWithName(humidifier1Name);
        final HumidifierADTManagerEPU hum2 = (HumidifierADTManagerEPU)epuVolumeADTManager.getElementWithName(humidifier2Name);
        final KantoorEPUTest_GTC1 kantoorEPUTest_GTC1 = new KantoorEPUTest_GTC1();
        kantoorEPUTest_GTC1.setEpuVolume1(epuVolumeADTManager);
        kantoorEPUTest_GTC1.setVentilationZone1(ventilationZoneADTManagerEPU);
        kantoorEPUTest_GTC1.setEnergySector1(energySectorADTManagerEPU);
        kantoorEPUTest_GTC1.setHnc1(hnc1);
        kantoorEPUTest_GTC1.setEnergySector2(energySectorADTManagerEPU2);
        kantoorEPUTest_GTC1.setHnc2(hnc2);
        kantoorEPUTest_GTC1.setSpace1(space1);
        kantoorEPUTest_GTC1.setSpace2(space2);
        kantoorEPUTest_GTC1.setSpace3(space3);
        kantoorEPUTest_GTC1.setSpace4(space4);
        kantoorEPUTest_GTC1.setSpace5(space5);
        kantoorEPUTest_GTC1.setSpace6(space6);
        kantoorEPUTest_GTC1.setSpace7(space7);
        kantoorEPUTest_GTC1.setSpace8(space8);
        // The six spaces of the second sector go to setSpace24 through setSpace29. For example,
        // space201 (local space9) goes to setSpace24, space202 to setSpace25, and so on up to
        // space206 on setSpace29.
        kantoorEPUTest_GTC1.setSpace24(space9);
        kantoorEPUTest_GTC1.setSpace25(space10);
        kantoorEPUTest_GTC1.setSpace26(space11);
        kantoorEPUTest_GTC1.setSpace27(space12);
        kantoorEPUTest_GTC1.setSpace28(space13);
        kantoorEPUTest_GTC1.setSpace29(space14);
        kantoorEPUTest_GTC1.setHum1(hum1);
        kantoorEPUTest_GTC1.setHum2(hum2);
        // All setters run before calculate, and calculate runs before test, so test works with the
        // copied managers rather than the loader's originals.
        kantoorEPUTest_GTC1.calculate();
        kantoorEPUTest_GTC1.test();
    }
}
