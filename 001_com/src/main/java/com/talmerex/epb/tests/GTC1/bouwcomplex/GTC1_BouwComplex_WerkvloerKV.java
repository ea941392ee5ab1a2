/*
 * Builds one K-level test subfile for a building complex. The constructor names it, marks it as
 * industry with a K-level check and links it to a covering K volume. loadVolume then fills the
 * volume with four facades and their walls and windows, two spaces, and the grates of the second
 * space. Each API object edits the form last passed to its controlData, and its add calls attach
 * children to that bound form. So every child has to be added and edited before its API is
 * rebound. The spaces and grates end up in public fields for later steps.
 */
package com.talmerex.epb.tests.GTC1.bouwcomplex;

import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.apis.construction.WallAPI_EPU;
import com.talmerex.epb.apis.construction.WindowAPI_EPU;
import com.talmerex.epb.apis.kv.FacadeAPI_KV;
import com.talmerex.epb.apis.kv.KVVolumeAPI;
import com.talmerex.epb.apis.ventilation.ExhaustGrateAPI;
import com.talmerex.epb.apis.ventilation.SupplyGrateAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.FacadeForm;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.construction.WallForm;
import com.talmerex.epb.forms.construction.WindowForm;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.ventilation.ExhaustGrateForm;
import com.talmerex.epb.forms.ventilation.SupplyGrateForm;
import com.talmerex.epb.options.BoundaryType;
import com.talmerex.epb.options.ExhaustType;
import com.talmerex.epb.options.KLevelOrUMax;
import com.talmerex.epb.options.Pa;
import com.talmerex.epb.options.SpaceCategory;
import com.talmerex.epb.options.SpaceType;
import com.talmerex.epb.options.SubFileFunction;
import com.talmerex.epb.options.SupplyType;
import com.talmerex.epb.tests.GTCLibrary;
import com.talmerex.epb.tests.framework.GTCClaimFile;
import com.talmerex.epb.tests.framework.GTCSubFile;

/**
 * The KV volume of the floor.
 */
public class GTC1_BouwComplex_WerkvloerKV extends GTCSubFile {

	/**
	 * The constructor writes this into the subfile form as its name.
	 */
	public static String NAME = "Werkvloer KV";

	// variables to pass between methods
	public SpaceForm space1, space2;
	/**
	 * Holds the supply grate of Ruimte 2, set by loadVolume. Like the other form fields, it stays
	 * null until loadVolume has run.
	 */
	public SupplyGrateForm toevR03;
	public ExhaustGrateForm afvR01;

	/**
	 * Every edit below goes through the subFileAPI inherited from the superclass, so super must
	 * come first. The administrative items are filled after the name, function, K-level mode and
	 * covering volume have been set.
	 */
	public GTC1_BouwComplex_WerkvloerKV(GTCLibrary libraryElements, CoveringKVolumeForm coveringKVolumeForm,
			SubFileForm subFileForm) throws ConstraintFailedException {
		super(libraryElements, subFileForm);
		this.subFileAPI.editStringValue(NAME, "subfilename");
		this.subFileAPI.editFunction(SubFileFunction.INDUSTRY);
		this.subFileAPI.editKLevelOrUMax(KLevelOrUMax.K_LEVEL);
		this.subFileAPI.editCoveringKVolume(coveringKVolumeForm);
		fillClaimAdministrativeItems(subFileAPI);
	}

	/**
	 * Make a volume in this subfile
	 */
	@Override
	public void loadVolume(Object apiVolumes) throws ConstraintFailedException {
		Form volume = this.getVolume();
		// apiVolumes must be a GTCClaimFile or the cast throws ClassCastException. The claim
		// file's volume becomes the neighbour of the Verandamuur facade.
		Form boundaryVolume = ((GTCClaimFile) apiVolumes).getVolume();

		// KV_Volume
		KVVolumeAPI apiKVV = new KVVolumeAPI();
		// Binding has to come first because editDoubleValue writes to the bound form, here giving
		// the volume 31 cubic meters.
		apiKVV.controlData(volume);
		apiKVV.editDoubleValue(new Double(31), "setVolumeInCubicMeters");

		// FAC
		FacadeAPI_KV apiFAC = new FacadeAPI_KV();
		// addFacade creates each facade under the bound KV volume. apiFAC is rebound to every new
		// facade in turn, and the walls and windows added after a rebinding belong to that facade.
		FacadeForm Muurbuiten = apiKVV.addFacade("Muurbuiten");
		apiFAC.controlData(Muurbuiten);
		apiFAC.editAdjacentSpace(BoundaryType.OUTSIDE);
		apiFAC.editDoubleValue(new Double(90), "setSlopeInDegrees");

		// WAL
		WallAPI_EPU apiWAL = new WallAPI_EPU();
		WallForm muur1 = apiFAC.addWall("Muur1");
		apiWAL.controlData(muur1);
		apiWAL.editDoubleValue(new Double(25), "setSurface");
		apiWAL.editDoubleValue(new Double(90), "set_theta_In_Degrees");
		apiWAL.editType(library.muur01);

		// WIN
		WindowAPI_EPU apiWIN = new WindowAPI_EPU();
		// One WindowAPI serves both windows and is rebound for each. Venster 1 stands at 90
		// degrees with n_j 1, while Venster 2 is at 45 degrees with n_j 3 and also gets the
		// library awning luik1.
		WindowForm venster1 = apiFAC.addWindow("Venster 1");
		apiWIN.controlData(venster1);
		apiWIN.editDoubleValue(new Double(2), "setSurface");
		apiWIN.editIntegerValue(new Integer(1), "set_n_j");
		apiWIN.editDoubleValue(new Double(90), "set_theta_In_Degrees");
		apiWIN.editType(library.window01);

		// WIN
		WindowForm venster2 = apiFAC.addWindow("Venster 2");
		apiWIN.controlData(venster2);
		apiWIN.editDoubleValue(new Double(2), "setSurface");
		apiWIN.editIntegerValue(new Integer(3), "set_n_j");
		apiWIN.editDoubleValue(new Double(45), "set_theta_In_Degrees");
		apiWIN.editIPAwning1(library.luik1);
		apiWIN.editType(library.window02);

		// FAC
		FacadeForm Verandamuur = apiKVV.addFacade("Verandamuur");
		apiFAC.controlData(Verandamuur);
		// The other facades border a BoundaryType constant, but this one borders a concrete
		// volume: the claim file's.
		apiFAC.editAdjacentSpace(boundaryVolume);
		apiFAC.editDoubleValue(new Double(90), "setSlopeInDegrees");

		// WAL
		WallForm muur2 = apiFAC.addWall("Muur2");
		apiWAL.controlData(muur2);
		apiWAL.editDoubleValue(new Double(10), "setSurface");
		apiWAL.editDoubleValue(new Double(90), "set_theta_In_Degrees");
		apiWAL.editType(library.muur04);

		// FAC
		FacadeForm Muurbinnen = apiKVV.addFacade("Muurbinnen");
		apiFAC.controlData(Muurbinnen);
		apiFAC.editAdjacentSpace(BoundaryType.AVR);
		apiFAC.editDoubleValue(new Double(10), "setSlopeInDegrees");

		// WAL
		WallForm muur3 = apiFAC.addWall("Muur3");
		apiWAL.controlData(muur3);
		apiWAL.editDoubleValue(new Double(25), "setSurface");
		apiWAL.editDoubleValue(new Double(10), "set_theta_In_Degrees");
		apiWAL.editType(library.muur02);

		// FAC
		FacadeForm Vloer = apiKVV.addFacade("Vloer");
		apiFAC.controlData(Vloer);
		apiFAC.editAdjacentSpace(BoundaryType.GROUND);
		// The floor facade uses slope 180 with a wall angle of 180 against the ground, while the
		// other facades use 90 or 10.
		apiFAC.editDoubleValue(new Double(180), "setSlopeInDegrees");

		// WAL
		WallForm vloer = apiFAC.addWall("Vloer");
		apiWAL.controlData(vloer);
		apiWAL.editDoubleValue(new Double(20), "setSurface");
		apiWAL.editDoubleValue(new Double(180), "set_theta_In_Degrees");
		apiWAL.editType(library.vloer01);

		// SPA
		SpaceAPI apiSPA = new SpaceAPI();
		// Ruimte 1 is an office whose design is unknown. Its flows are given directly as
		// mechanical design values: 40 fresh supply, 30 non-fresh supply and 120 exhaust.
		space1 = apiKVV.addSpace("Ruimte 1");
		apiSPA.controlData(space1);
		apiSPA.editDoubleValue(new Double(60), "set_A_f_rmr");
		apiSPA.editSpaceCategory(SpaceCategory.OFFICE);
		apiSPA.editSpaceType(SpaceType.OFFICE);
		apiSPA.editBooleanValue(new Boolean(false), "setDesignKnown");
		apiSPA.editBooleanValue(new Boolean(false), "setSmokingAllowed");
		apiSPA.editSupplyType(SupplyType.MECHANICAL_SUPPLY);
		apiSPA.editDoubleValue(new Double(40), "set_q_supply_design_fresh");
		apiSPA.editDoubleValue(new Double(30), "set_q_supply_design_non_fresh");
		apiSPA.editExhaustType(ExhaustType.MECHANICAL_EXHAUST);
		apiSPA.editDoubleValue(new Double(120), "set_q_exhaust_design");

		// SPA
		space2 = apiKVV.addSpace("Ruimte 2");
		apiSPA.controlData(space2);
		apiSPA.editDoubleValue(new Double(80), "set_A_f_rmr");
		apiSPA.editSpaceCategory(SpaceCategory.SCHOOL);
		apiSPA.editSpaceType(SpaceType.TEACHING_ROOM);
		// This classroom has a known design, so a design occupancy of 4 persons is supplied with
		// it.
		apiSPA.editBooleanValue(new Boolean(true), "setDesignKnown");
		apiSPA.editIntegerValue(new Integer(4), "set_n_pers_design");
		apiSPA.editBooleanValue(new Boolean(false), "setSmokingAllowed");
		apiSPA.editSupplyType(SupplyType.SUPPLY_GRATE);

		// SUP
		SupplyGrateAPI apiSUP = new SupplyGrateAPI();
		// apiSPA is still bound to space2, so the grate attaches there. The exhaust type is then
		// edited on the same space before its exhaust grate is added.
		toevR03 = apiSPA.addSupplyGrate();
		apiSUP.controlData(toevR03);
		apiSUP.editStringValue("ToevR03", "setName");
		apiSUP.editSupplyGrate(library.ToevR3);
		apiSUP.editPa(Pa.PA_2);
		apiSPA.editExhaustType(ExhaustType.EXHAUST_GRATE);

		// EXH
		ExhaustGrateAPI apiEXH = new ExhaustGrateAPI();
		afvR01 = apiSPA.addExhaustGrate();
		apiEXH.controlData(afvR01);
		apiEXH.editStringValue("AfvR01", "setName");
		apiEXH.editExhaustGrate(library.AfvR1);
		apiEXH.editPa(Pa.PA_2);
		// The exhaust grate gets library type AfvR1, pressure class PA_2 and a design duct value
		// of 900.
		apiEXH.editDoubleValue(new Double(900), "set_A_exhaust_ducti_design");
	}

}
