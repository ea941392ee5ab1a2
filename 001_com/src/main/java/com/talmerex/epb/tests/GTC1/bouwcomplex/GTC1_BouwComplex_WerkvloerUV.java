/*
 * Builds the U-max counterpart of the K-level floor subfile in a U volume. It has the same four
 * facades, walls, windows, two spaces and grates, but the subfile is set to U_MAX and has no
 * covering K volume. The constructor sets the name, the industry function and U-max mode, and
 * loadVolume then builds the geometry. Each API edits only the form last passed to its
 * controlData, so children are added right after their parent is bound. The second window and both
 * spaces are kept in public fields, while the grates stay local.
 */
package com.talmerex.epb.tests.GTC1.bouwcomplex;

import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.apis.construction.WallAPI_EPU;
import com.talmerex.epb.apis.construction.WindowAPI_EPU;
import com.talmerex.epb.apis.umax.FacadeAPI_U;
import com.talmerex.epb.apis.uv.UVVolumeAPI;
import com.talmerex.epb.apis.ventilation.ExhaustGrateAPI;
import com.talmerex.epb.apis.ventilation.SupplyGrateAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.FacadeForm;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.construction.WallForm;
import com.talmerex.epb.forms.construction.WindowForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.ventilation.ExhaustGrateForm;
import com.talmerex.epb.forms.ventilation.SupplyGrateForm;
import com.talmerex.epb.options.BoundaryType;
import com.talmerex.epb.options.ExhaustType;
import com.talmerex.epb.options.KLevelOrUMax;
import com.talmerex.epb.options.Pa;
import com.talmerex.epb.options.SpaceCategory;
import com.talmerex.epb.options.SpaceFunction;
import com.talmerex.epb.options.SpaceType;
import com.talmerex.epb.options.SubFileFunction;
import com.talmerex.epb.options.SupplyType;
import com.talmerex.epb.tests.GTCLibrary;
import com.talmerex.epb.tests.framework.GTCClaimFile;
import com.talmerex.epb.tests.framework.GTCSubFile;

/**
 * The UV volume for the floor
 */

public class GTC1_BouwComplex_WerkvloerUV extends GTCSubFile{
	
	/**
	 * The constructor writes this into the subfile form as its name.
	 */
	public static String NAME = "Werkvloer UV";
	
	/**
	 * loadVolume sets this to the tilted Venster 2 so other code can reach it afterwards. It is
	 * null until then.
	 */
	public WindowForm werkvloer_raam2;
	/**
	 * space3 holds the room labelled Ruimte 2.
	 */
	public SpaceForm space1, space3;
	
	/**
	 * This constructor takes no covering K volume and sets none, unlike the K-level subfile.
	 */
	public GTC1_BouwComplex_WerkvloerUV(GTCLibrary libraryElements, SubFileForm subFileForm) 
			throws ConstraintFailedException{
        
        super(libraryElements,  subFileForm);
        
        this.subFileAPI.editStringValue(NAME, "subfilename");
        this.subFileAPI.editFunction(SubFileFunction.INDUSTRY);
        this.subFileAPI.editKLevelOrUMax(KLevelOrUMax.U_MAX);
        
        this.fillClaimAdministrativeItems(subFileAPI);
	}
	
	//make a volume in this subfile
	@Override
	public void loadVolume(Object apiVolumes) throws ConstraintFailedException{
		
		// apiVolumes must be a GTCClaimFile or the cast throws ClassCastException. The claim
		// file's volume becomes the neighbour of Verandamuur.
		Form boundaryVolume = ((GTCClaimFile)apiVolumes).getVolume();
		
		//UV Volume
        UVVolumeAPI apiUVV= new UVVolumeAPI();
        Form volumeForm = this.getVolume();
        // The 2.0 cubic meter size is written straight onto the form with addElement before
        // controlData binds it. Every other value goes through an edit call after binding.
        volumeForm.addElement("setVolumeInCubicMeters",Double.valueOf(2.0));
        apiUVV.controlData(volumeForm);
        
 		//Facade 0
 		FacadeAPI_U apiFAC = new FacadeAPI_U();
 		
 		// Each new facade rebinds apiFAC, and the walls and windows added next belong to that
 		// facade.
 		FacadeForm Muurbuiten =	apiUVV.addFacade("Muurbuiten");
 		apiFAC.controlData(Muurbuiten);
 		apiFAC.editAdjacentSpace(BoundaryType.OUTSIDE);		
 		apiFAC.editDoubleValue(new Double(90),"setSlopeInDegrees");
 		
		//Muur 1 voor Facade 0
		WallAPI_EPU apiWAL = new WallAPI_EPU();
		WallForm muur1 =apiFAC.addWall("Muur1");
		apiWAL.controlData(muur1);
		apiWAL.editDoubleValue(new Double(25),"setSurface");
		apiWAL.editDoubleValue(new Double(90),"set_theta_In_Degrees");
		apiWAL.editType(library.muur01);
		
		//Venster 1 voor Facade 0
 		WindowAPI_EPU apiWIN = new WindowAPI_EPU();
 		WindowForm venster1 = apiFAC.addWindow("Venster 1");
 		apiWIN.controlData(venster1);
 		apiWIN.editDoubleValue(new Double(2),"setSurface");
 		apiWIN.editIntegerValue(new Integer(1), "set_n_j");
 		apiWIN.editDoubleValue(new Double(90), "set_theta_In_Degrees");
 		apiWIN.editType(library.window01);
 		
		//Venster 2 voor Facade 0
		this.werkvloer_raam2 = apiFAC.addWindow("Venster 2");
		apiWIN.controlData(werkvloer_raam2);
		apiWIN.editDoubleValue(new Double(2), "setSurface");
		apiWIN.editIntegerValue(new Integer(3), "set_n_j");
		apiWIN.editDoubleValue(new Double(45), "set_theta_In_Degrees");
		// Only this window gets the library awning luik1, together with its 45 degree angle and
		// n_j 3.
		apiWIN.editIPAwning1(library.luik1);
		apiWIN.editType(library.window02);
		//Facade 1
		
		FacadeForm Verandamuur= apiUVV.addFacade("Verandamuur");	
		apiFAC.controlData(Verandamuur);
		// This facade borders the claim file's volume instead of a BoundaryType constant.
		apiFAC.editAdjacentSpace(boundaryVolume);
		apiFAC.editDoubleValue(new Double(90),"setSlopeInDegrees");
		
		WallForm muur2=apiFAC.addWall("Muur2");
		apiWAL.controlData(muur2);
		apiWAL.editDoubleValue(new Double(10),"setSurface");
		apiWAL.editDoubleValue(new Double(90),"set_theta_In_Degrees");
		// Muur2 here uses wall type muur02 and Muur3 uses muur04, the reverse of the K-level
		// subfile.
		apiWAL.editType(library.muur02);
		
		
		FacadeForm Muurbinnen= apiUVV.addFacade("Muurbinnen");
		apiFAC.controlData(Muurbinnen);
		apiFAC.editAdjacentSpace(BoundaryType.AVR);
		apiFAC.editDoubleValue(new Double(10),"setSlopeInDegrees");
		
		WallForm muur3=apiFAC.addWall("Muur3");
		apiWAL.controlData(muur3);
		apiWAL.editDoubleValue(new Double(25),"setSurface");
		// Here the wall angle is 90 while its facade's slope is 10.
		apiWAL.editDoubleValue(new Double(90),"set_theta_In_Degrees");
		apiWAL.editType(library.muur04);
		
		FacadeForm Vloer= apiUVV.addFacade("Vloer");
		apiFAC.controlData(Vloer);
		apiFAC.editAdjacentSpace(BoundaryType.GROUND);
		apiFAC.editDoubleValue(new Double(180),"setSlopeInDegrees");
		
		WallForm vloer=apiFAC.addWall("Vloer");
		apiWAL.controlData(vloer);
		apiWAL.editDoubleValue(new Double(20),"setSurface");
		apiWAL.editDoubleValue(new Double(180),"set_theta_In_Degrees");
		apiWAL.editType(library.vloer01);
		//spaces
		 SpaceAPI apiSPA= new SpaceAPI();
		 // All three APIs are created up front and bound to their forms later.
		 SupplyGrateAPI apiSUP= new SupplyGrateAPI();
		 ExhaustGrateAPI apiEXH = new ExhaustGrateAPI();
		 space1 = apiUVV.addSpace("Ruimte 1");
		 apiSPA.controlData(space1);
		 apiSPA.editDoubleValue(new Double(60.), "set_A_f_rmr");
		 // Both spaces get a NONRESIDENTIAL function in this U volume. The K-level subfile sets no
		 // function.
		 apiSPA.editFunction(SpaceFunction.NONRESIDENTIAL);
		 apiSPA.editSpaceCategory(SpaceCategory.OFFICE);
		 apiSPA.editSpaceType(SpaceType.OFFICE);
		 apiSPA.editBooleanValue(new Boolean(false), "setDesignKnown");
		 apiSPA.editBooleanValue(new Boolean(false), "setSmokingAllowed");
		 apiSPA.editSupplyType(SupplyType.MECHANICAL_SUPPLY);
		 apiSPA.editDoubleValue(new Double(40), "set_q_supply_design_fresh");
		 apiSPA.editDoubleValue(new Double(30), "set_q_supply_design_non_fresh");
		 apiSPA.editExhaustType(ExhaustType.MECHANICAL_EXHAUST);
		 apiSPA.editDoubleValue(new Double(120), "set_q_exhaust_design");
		 
		 space3= apiUVV.addSpace("Ruimte 2");	
		 apiSPA.controlData(space3);
		 apiSPA.editFunction(SpaceFunction.NONRESIDENTIAL);
		 apiSPA.editDoubleValue(new Double(80.), "set_A_f_rmr");
		 apiSPA.editSpaceCategory(SpaceCategory.SCHOOL);
		 apiSPA.editSpaceType(SpaceType.TEACHING_ROOM);
		 // A known design comes with a design occupancy of 4 persons.
		 apiSPA.editBooleanValue(Boolean.TRUE, "setDesignKnown");
		 apiSPA.editIntegerValue(new Integer(4), "set_n_pers_design");
		 apiSPA.editBooleanValue(Boolean.FALSE, "setSmokingAllowed");
		 apiSPA.editSupplyType(SupplyType.SUPPLY_GRATE);
		 
		 //Supply Grate
		 SupplyGrateForm toev1=apiSPA.addSupplyGrate();
		 apiSUP.controlData(toev1);
		 apiSUP.editSupplyGrate(library.ToevR3);
		 apiSUP.editPa(Pa.PA_2);
		 
		 // The exhaust type is set on space3 before the exhaust grate is added to it.
		 apiSPA.editExhaustType(ExhaustType.EXHAUST_GRATE);
		 
		 //Exhaust Grate
		 ExhaustGrateForm afv1=apiSPA.addExhaustGrate();
		 apiEXH.controlData(afv1);
		 apiEXH.editExhaustGrate(library.AfvR1);
		 apiEXH.editPa(Pa.PA_2);
		 apiEXH.editDoubleValue(new Double(900), "set_A_exhaust_ducti_design");
	}	
}
