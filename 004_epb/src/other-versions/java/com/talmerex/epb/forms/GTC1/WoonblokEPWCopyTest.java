/*
 * Copies the "Woonblok EPW" subfile of the original project's "BouwComplex" and runs the GTC1
 * energy checks on the copy instead of on the source. Element names are collected first from the
 * loader's reference elements. The subfile is then copied through SubFileAPI and attached to the
 * same parent through SubProjectAPI. The copy's tree is walked by name: volume, tap system, tap
 * nodes, ventilation zone, two energy sectors, their heating and cooling systems, and fifteen
 * spaces. The elements found are handed to a WoonblokEPWTest_GTC1 instance, which calculates and
 * then checks them.
 */
package com.talmerex.epb.forms.GTC1;

import com.talmerex.epb.adtmanagers.construction.EPWVolumeADTManager;
import com.talmerex.epb.adtmanagers.construction.EnergySectorADTManagerEPW;
import com.talmerex.epb.adtmanagers.construction.SpaceADTManager;
import com.talmerex.epb.adtmanagers.construction.VentilationZoneADTManagerEPW;
import com.talmerex.epb.adtmanagers.installation.HeatingAndCoolingSystemADTManagerEPW;
import com.talmerex.epb.adtmanagers.tapwater.TapNodeADTManager;
import com.talmerex.epb.adtmanagers.tapwater.TapSystemADTManager;
import com.talmerex.epb.apis.project.SubFileAPI;
import com.talmerex.epb.apis.project.SubProjectAPI;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.FailedToCopyException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.tests.GTC1.WoonblokEPWTest_GTC1;

/**
 * Test fixture. originalProject and loader are inherited, and loader's projectElements1 and
 * epwElements1 supply the names used to find the matching elements in the copy.
 */
public class WoonblokEPWCopyTest extends GTC1CopyTest {

	/**
	 * Both checked exceptions propagate, so a failed copy or a rejected value fails the test
	 * instead of being caught here.
	 */
	public final void testWoonblokEPW() throws ConstraintException,
			FailedToCopyException {

		// Names are read from the loader's elements before any copying happens. They are kept as
		// Object and passed back unchanged to getElementWithName.
		Object epwVolumeName = loader.projectElements1.woonblok_EPW_Volume
				.getName();

		// One ventilation zone and two energy sectors are looked up by these names inside the
		// copied volume.
		Object vzname = loader.epwElements1.ventilationZone1.getName();
		Object es1name = loader.epwElements1.energySectorepw1.getName();
		Object es2name = loader.epwElements1.energySectorepw2.getName();

		Object s1name = loader.epwElements1.space1.getName();
		Object s2name = loader.epwElements1.space2.getName();
		Object s3name = loader.epwElements1.space3.getName();
		Object s4name = loader.epwElements1.space4.getName();
		Object s5name = loader.epwElements1.space5.getName();
		Object s6name = loader.epwElements1.space6.getName();
		Object s7name = loader.epwElements1.space7.getName();
		Object s8name = loader.epwElements1.space8.getName();
		Object s9name = loader.epwElements1.space9.getName();
		Object s10name = loader.epwElements1.space10.getName();
		Object s11name = loader.epwElements1.space11.getName();
		Object s12name = loader.epwElements1.space12.getName();
		Object s13name = loader.epwElements1.space13.getName();
		Object s14name = loader.epwElements1.space14.getName();
		Object s15name = loader.epwElements1.space15.getName();

		// Both casts to Form assume the lookup finds a Form; an element of another type makes the
		// cast throw ClassCastException.
		Form boww = (Form) this.originalProject.getElementWithName("BouwComplex");
		Form ewo = (Form) boww.getElementWithName("Woonblok EPW");

		// controlData points SubFileAPI at the source subfile, and this must happen before copy is
		// called. copy then builds a new Form that uses "COPY OF " as the name prefix.
		SubFileAPI sapi = new SubFileAPI();
		sapi.controlData(ewo);
		Form copy = sapi.copy("COPY OF ", "subfilename");

		// The copy is added to the "subfiles" aspect of the same parent that holds the source,
		// before any of the copy's elements are searched.
		SubProjectAPI spapi = new SubProjectAPI();
		spapi.controlData(boww);
		spapi.addCopiedElement("subfiles", copy);

		// Only the volume is looked up with the prefix. For example, a source volume named V is
		// searched as "COPY OF V", while every deeper lookup below uses the unprefixed source
		// names.
		EPWVolumeADTManager epwVolume = (EPWVolumeADTManager) copy.getElementWithName("COPY OF "
				+ epwVolumeName);

		// The tap system is read by its aspect key TAPWATER_SYSTEM, under which EPWVolumeForm
		// registers it as a single composite, not by a name.
		TapSystemADTManager tSystem = (TapSystemADTManager) epwVolume
				.getElement(EPWVolumeForm.TAPWATER_SYSTEM);

		// 2 bathtaps
		TapNodeADTManager bt1 = (TapNodeADTManager) tSystem
				.getElementWithName(loader.epwElements1.bath1.getName());
		TapNodeADTManager bt2 = (TapNodeADTManager) tSystem
				.getElementWithName(loader.epwElements1.bath2.getName());

		// 2 sinkTaps
		TapNodeADTManager st1 = (TapNodeADTManager) tSystem
				.getElementWithName(loader.epwElements1.sink1.getName());
		TapNodeADTManager st2 = (TapNodeADTManager) tSystem
				.getElementWithName(loader.epwElements1.sink2.getName());

		// 1 vz
		VentilationZoneADTManagerEPW vZone1 = (VentilationZoneADTManagerEPW) epwVolume
				.getElementWithName(vzname);

		// 2 energy sectors
		EnergySectorADTManagerEPW e1 = (EnergySectorADTManagerEPW) vZone1
				.getElementWithName(es1name);
		// The key "heatingandcoolingsystem" is written literally in both sector lookups, so
		// renaming that aspect means changing both.
		HeatingAndCoolingSystemADTManagerEPW hnc1 = (HeatingAndCoolingSystemADTManagerEPW) e1
				.getElement("heatingandcoolingsystem");
		EnergySectorADTManagerEPW e2 = (EnergySectorADTManagerEPW) vZone1
				.getElementWithName(es2name);
		HeatingAndCoolingSystemADTManagerEPW hnc2 = (HeatingAndCoolingSystemADTManagerEPW) e2
				.getElement("heatingandcoolingsystem");

		// Spaces 1 to 10 are searched under the first energy sector and spaces 11 to 15 under the
		// second. This split must match the fixture's assignment of spaces to sectors.
		SpaceADTManager space1 = (SpaceADTManager) e1
				.getElementWithName(s1name);
		SpaceADTManager space2 = (SpaceADTManager) e1
				.getElementWithName(s2name);
		SpaceADTManager space3 = (SpaceADTManager) e1
				.getElementWithName(s3name);
		SpaceADTManager space4 = (SpaceADTManager) e1
				.getElementWithName(s4name);
		SpaceADTManager space5 = (SpaceADTManager) e1
				.getElementWithName(s5name);
		SpaceADTManager space6 = (SpaceADTManager) e1
				.getElementWithName(s6name);
		SpaceADTManager space7 = (SpaceADTManager) e1
				.getElementWithName(s7name);
		SpaceADTManager space8 = (SpaceADTManager) e1
				.getElementWithName(s8name);
		SpaceADTManager space9 = (SpaceADTManager) e1
				.getElementWithName(s9name);
		SpaceADTManager space10 = (SpaceADTManager) e1
				.getElementWithName(s10name);

		SpaceADTManager space11 = (SpaceADTManager) e2
				.getElementWithName(s11name);
		SpaceADTManager space12 = (SpaceADTManager) e2
				.getElementWithName(s12name);
		SpaceADTManager space13 = (SpaceADTManager) e2
				.getElementWithName(s13name);
		SpaceADTManager space14 = (SpaceADTManager) e2
				.getElementWithName(s14name);
		SpaceADTManager space15 = (SpaceADTManager) e2
				.getElementWithName(s15name);

		// Every element taken from the copy is handed to the checker through its setters, so the
		// GTC1 expectations are compared with copied data rather than with the originals.
		WoonblokEPWTest_GTC1 test = new WoonblokEPWTest_GTC1();
		test.setEpwVolume(epwVolume);
		test.setTapSystem(tSystem);
		test.setBath1(bt1);
		test.setBath2(bt2);
		test.setSink1(st1);
		test.setSink2(st2);
		test.setVentilationZone(vZone1);
		test.setEnergySector1(e1);
		test.setEnergySector2(e2);
		test.setHnc1(hnc1);
		test.setHnc2(hnc2);
		test.setSpace1(space1);
		test.setSpace2(space2);
		test.setSpace3(space3);
		test.setSpace4(space4);
		test.setSpace5(space5);
		test.setSpace6(space6);
		test.setSpace7(space7);
		test.setSpace8(space8);
		test.setSpace9(space9);
		test.setSpace10(space10);
		test.setSpace11(space11);
		test.setSpace12(space12);
		test.setSpace13(space13);
		test.setSpace14(space14);
		test.setSpace15(space15);

		// Calculation and checking are separate calls, made in this order on the same checker
		// instance.
		test.calculate();
		test.test();

	}

}
