/*
 * Builds a renovation test sub-project with both office and living-room spaces. The constructors
 * set the sub-project's administrative values, and loadVolume later fills its volume with four
 * facades and four spaces. Values are entered through API objects such as FacadeAPI_U, WallAPI_EPU
 * and SpaceAPI: each API is first bound to a form with controlData and then edited, and one API
 * instance is reused across several forms by binding it again. The facade Verandamuur borders the
 * volume of another claim file passed in as userData, so that file must already hold its volume
 * when loadVolume runs.
 */
package com.talmerex.epb.tests.GTC1;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.apis.construction.WallAPI_EPU;
import com.talmerex.epb.apis.construction.WindowAPI_EPU;
import com.talmerex.epb.apis.umax.FacadeAPI_U;
import com.talmerex.epb.apis.uv.UVVolumeAPI;
import com.talmerex.epb.apis.ventilation.SupplyGrateAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.FacadeForm;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.construction.WallForm;
import com.talmerex.epb.forms.construction.WindowForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.forms.ventilation.SupplyGrateForm;
import com.talmerex.epb.options.BoundaryType;
import com.talmerex.epb.options.ExhaustType;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.options.SpaceCategory;
import com.talmerex.epb.options.SpaceFunction;
import com.talmerex.epb.options.SpaceKind;
import com.talmerex.epb.options.SpaceType;
import com.talmerex.epb.options.SubProjectFunction;
import com.talmerex.epb.options.SupplyType;
import com.talmerex.epb.tests.GTCLibrary;
import com.talmerex.epb.tests.framework.GTCClaimFile;
import com.talmerex.epb.tests.framework.GTCSubProject;

public class GTC1_RenovatieKantoorUV extends GTCSubProject{
	/**
	 * Default sub-project name used by the two-argument constructor. It is a non-final public
	 * static, so a change to it affects every instance built afterwards through that constructor.
	 */
	public static String NAME="Renovatie kantoor UV";
	// indien een volume eigenschap in een test nodig is moet deze hier opgenomen worden
	public FacadeForm muurbuiten;
	public FacadeForm verandamuur;
//	indien een gebruiksruimte eigenschap in een test nodig is moet deze hier opgenomen worden
	public SpaceForm ruimte1,renovatie_ruimte2,ruimte3,renovatie_ruimte4;
	/**
	 * Second window of the Muurbuiten facade, set in loadVolume; it is the window that carries the
	 * awning library.luik1.
	 */
	public WindowForm renovatie_raam2;
	
	/**
	 * @param libraryElements is een := instantie van de zgn library
	 * @param subProjectForm 
	 * @throws ConstraintFailedException 
	 */
	public GTC1_RenovatieKantoorUV(GTCLibrary libraryElements, SubProjectForm subProjectForm) throws ConstraintFailedException {
		  // Delegates with the default NAME, and the three-argument constructor then supplies the
		  // fixed key "gtc1_rkuv" to the superclass.
		  this(NAME,  libraryElements, subProjectForm);
	 }
	
	/**
	 * Passes the fixed key "gtc1_rkuv" to the superclass, while the four-argument constructor lets
	 * the caller choose that key through nameToAdd. Otherwise both constructors set the same
	 * values in the same order.
	 */
	public GTC1_RenovatieKantoorUV(String name,GTCLibrary libraryElements, SubProjectForm subProjectForm) throws ConstraintFailedException {
		  super(libraryElements, subProjectForm,"gtc1_rkuv");
	  
		  subProjectAPI.editStringValue(name,"subprojectname");
		  subProjectAPI.editSubProjectType(ProjectType.RENOVATION,false);
		  // The function conversion type is explicitly cleared to null here; the woonblok case
		  // sets OTHER instead.
		  subProjectAPI.editFunctionConversionType(null);  
		  subProjectAPI.editBooleanValue(new Boolean(true),"windowsreplaced");
		  subProjectAPI.editFunction(SubProjectFunction.NO_INDUSTRY);
		  // Because fillClaimAdministrativeItems is overridden below, this call runs the override
		  // during construction, after the name, type and function are already set.
		  fillClaimAdministrativeItems(subProjectAPI);
	  } 

	/**
	 * @param libraryElements is een := instantie van de zgn library
	 * @param subProjectForm 
	 * @param name 
	 * @throws ConstraintFailedException 
	 */
	public GTC1_RenovatieKantoorUV(String name, GTCLibrary libraryElements, SubProjectForm subProjectForm,String nameToAdd) throws ConstraintFailedException {
		  super(libraryElements, subProjectForm,nameToAdd);
	  
		  subProjectAPI.editStringValue(name,"subprojectname");
		  subProjectAPI.editSubProjectType(ProjectType.RENOVATION,false);
		  subProjectAPI.editFunctionConversionType(null);  
		  subProjectAPI.editBooleanValue(new Boolean(true),"windowsreplaced");
		  subProjectAPI.editFunction(SubProjectFunction.NO_INDUSTRY);
		  fillClaimAdministrativeItems(subProjectAPI);
	  } 
	 
	/**
	 * Sets the residential and one-family-house flags, then runs the superclass version with api.
	 * The two flags are written through the subProjectAPI field rather than the api argument; both
	 * constructors pass subProjectAPI as api, so every write reaches the same sub-project.
	 */
	@Override
	public void fillClaimAdministrativeItems(ApplicationAPI api) throws ConstraintFailedException{
	   subProjectAPI.editBooleanValue(Boolean.TRUE, "functionresidential");
	   subProjectAPI.editBooleanValue(Boolean.TRUE, "functiontypeonefamilyhouse");
	   super.fillClaimAdministrativeItems(api);   
	}
	/**
	 * @param userdata nodig om het facade object "verandamuur" op te halen.
	 */
	@Override
	public void loadVolume(Object userData) throws ConstraintFailedException {
//		FIXME deel dat uitkomt op de libary
		Form volume = getVolume();
		// Stores the volume of 2.0 cubic metres directly on the form as a named element, before
		// the UVVolumeAPI is bound to that form.
		volume.addElement("setVolumeInCubicMeters",Double.valueOf(2.0));
		// userData must be a GTCClaimFile: any other type throws ClassCastException, and null
		// throws NullPointerException on the getVolume call. Its volume becomes the neighbour of
		// the Verandamuur facade.
		Form boundaryVolume=((GTCClaimFile)userData).getVolume();
		UVVolumeAPI apiUVV = new UVVolumeAPI();
		// Binds the volume API to this volume, so the facades and spaces added below belong to it.
		apiUVV.controlData(volume);
		FacadeAPI_U apiFAC = new FacadeAPI_U();
		// Vertical exterior facade with slope 90. It holds one wall of 25 and two windows of 2
		// each, so 29 of surface is entered on it in total.
		FacadeForm Muurbuiten = apiUVV.addFacade("Muurbuiten");
		  apiFAC.controlData(Muurbuiten);
		  apiFAC.editAdjacentSpace(BoundaryType.OUTSIDE);
		  apiFAC.editDoubleValue(new Double(90),"setSlopeInDegrees");	
		  		  WallAPI_EPU apiWAL = new WallAPI_EPU();
		  		  WallForm muur1 = apiFAC.addWall("Muur1");
		  		  // Each element follows the same order: it is added through the facade API, then
		  		  // bound with controlData, and only then are its values edited.
		  		  apiWAL.controlData(muur1);
				  apiWAL.editDoubleValue(new Double(25),"setSurface");  
				  apiWAL.editDoubleValue(new Double(90),"set_theta_In_Degrees"); 
				  apiWAL.editType(library.muur01);
				  // A single WindowAPI_EPU serves both windows of this facade and is bound to
				  // renovatie_raam2 again before that window's values are set.
				  WindowAPI_EPU apiWIN = new WindowAPI_EPU();
				  WindowForm venster1 = apiFAC.addWindow("Venster 1");
				  apiWIN.controlData(venster1);
				  apiWIN.editDoubleValue(new Double(2),"setSurface");
				  apiWIN.editIntegerValue(new Integer(1), "set_n_j");
				  apiWIN.editDoubleValue(new Double(90),"set_theta_In_Degrees"); 
				  apiWIN.editType(library.window01);
				  	// The second window differs from the first in four ways: n_j is 3 instead of
				  	// 1, theta is 45 instead of 90, it carries the awning library.luik1, and its
				  	// type is window02.
				  	renovatie_raam2 = apiFAC.addWindow("Venster 2");
						  apiWIN.controlData(renovatie_raam2);
						  apiWIN.editDoubleValue(new Double(2),"setSurface");
						  apiWIN.editIntegerValue(new Integer(3), "set_n_j");
						  apiWIN.editDoubleValue(new Double(45),"set_theta_In_Degrees"); 
						  apiWIN.editIPAwning1(library.luik1);
						  apiWIN.editType(library.window02);
      	// Names the other claim file's volume as its neighbour instead of a BoundaryType, and
      	// holds a single wall of 10 with type muur02.
      	FacadeForm Verandamuur = apiUVV.addFacade("Verandamuur");
		  apiFAC.controlData(Verandamuur);//TODO controle inopenen
		  apiFAC.editAdjacentSpace(boundaryVolume);
		  apiFAC.editDoubleValue(new Double(90),"setSlopeInDegrees");	
				  WallForm muur2 = apiFAC.addWall("Muur2");
				  apiWAL.controlData(muur2);
				  apiWAL.editDoubleValue(new Double(10),"setSurface");  
				  apiWAL.editDoubleValue(new Double(90),"set_theta_In_Degrees");
				  apiWAL.editType(library.muur02);
				   
		  // Boundary of type BoundaryType.AVR that holds one wall of 25 with type muur04.
		  FacadeForm Muurbinnen = apiUVV.addFacade("Muurbinnen");
		  apiFAC.controlData(Muurbinnen);
		  apiFAC.editAdjacentSpace(BoundaryType.AVR);
		  apiFAC.editDoubleValue(new Double(10),"setSlopeInDegrees");	
		  		 WallForm muur3 = apiFAC.addWall("Muur3");
		  		  apiWAL.controlData(muur3);
				  apiWAL.editDoubleValue(new Double(25),"setSurface");  
				  apiWAL.editDoubleValue(new Double(90),"set_theta_In_Degrees");
				  apiWAL.editType(library.muur04);
		  // Floor facade on the ground, with slope and wall theta both set to 180 and one wall of
		  // 20 with type vloer01. The facade and its wall share the name Vloer.
		  FacadeForm Vloer = apiUVV.addFacade("Vloer");
		 		  apiFAC.controlData(Vloer);
				  apiFAC.editAdjacentSpace(BoundaryType.GROUND);		  
				  apiFAC.editDoubleValue(new Double(180),"setSlopeInDegrees");
		 		 WallForm vloer = apiFAC.addWall("Vloer");
		 		  apiWAL.controlData(vloer);
				  apiWAL.editDoubleValue(new Double(20),"setSurface");  
				  apiWAL.editDoubleValue(new Double(180),"set_theta_In_Degrees");
				  apiWAL.editType(library.vloer01);
				  
			  // Spaces are added after all facades. Their set_A_f_rmr values of 60, 120, 10 and
			  // 120 add up to 310.
			  SpaceAPI apiSPA = new SpaceAPI();
			  SupplyGrateAPI apiSUP = new SupplyGrateAPI();
			  // The first office space gets the fullest setup: the design and smoking flags are
			  // off, mechanical supply is 40 fresh and 30 non-fresh, exhaust is by grate, and
			  // demand control is on.
			  ruimte1 = apiUVV.addSpace("Ruimte 1");
				 apiSPA.controlData(ruimte1);
				 apiSPA.editFunction(SpaceFunction.NONRESIDENTIAL);
				 apiSPA.editBooleanValue(Boolean.TRUE,"setHasNewWindows");
				 apiSPA.editDoubleValue(Double.valueOf(60.0),"set_A_f_rmr");	
				 apiSPA.editSpaceCategory(SpaceCategory.OFFICE);
				 apiSPA.editSpaceType(SpaceType.OFFICE);
				 apiSPA.editBooleanValue(new Boolean(false),"setDesignKnown");
				 apiSPA.editBooleanValue(new Boolean(false),"setSmokingAllowed");
				 apiSPA.editSupplyType(SupplyType.MECHANICAL_SUPPLY);
				 apiSPA.editDoubleValue(new Double(40),"set_q_supply_design_fresh");
				 apiSPA.editDoubleValue(new Double(30),"set_q_supply_design_non_fresh");
				 apiSPA.editExhaustType(ExhaustType.EXHAUST_GRATE);
				 apiSPA.editBooleanValue(Boolean.TRUE,"setHasDemand");
				 // The second office space repeats the supply values of Ruimte 1 with an area of
				 // 120, but sets no exhaust type and no design, smoking or demand flags.
				 renovatie_ruimte2 = apiUVV.addSpace("Ruimte 2");				
					 apiSPA.controlData(renovatie_ruimte2);
					 apiSPA.editFunction(SpaceFunction.NONRESIDENTIAL);
					 apiSPA.editSpaceCategory(SpaceCategory.OFFICE);
					 apiSPA.editSpaceType(SpaceType.OFFICE);
					 apiSPA.editSupplyType(SupplyType.MECHANICAL_SUPPLY);
					 apiSPA.editBooleanValue(Boolean.TRUE,"setHasNewWindows");
					 apiSPA.editDoubleValue(Double.valueOf(120.0),"set_A_f_rmr");
					 apiSPA.editDoubleValue(new Double(40),"set_q_supply_design_fresh");
					 apiSPA.editDoubleValue(new Double(30),"set_q_supply_design_non_fresh");			  
					 // Living room with an area of 10 whose supply is by grate. The grate form is
					 // created through apiSPA while that API is bound to ruimte3, then filled
					 // through SupplyGrateAPI with library.ToevR1.
					 ruimte3 = apiUVV.addSpace("Woonkamer1");				
						 apiSPA.controlData(ruimte3);
						 apiSPA.editFunction(SpaceFunction.RESIDENTIAL);
						 apiSPA.editBooleanValue(Boolean.TRUE,"setHasNewWindows");
						 apiSPA.editSpaceKind(SpaceKind.LIVING_ROOM);
						 apiSPA.editDoubleValue(Double.valueOf(10.0),"set_A_f_rmr");
//						  	ventilatie toevoer toegevoegd
						 apiSPA.editSupplyType(SupplyType.SUPPLY_GRATE);
						 SupplyGrateForm toev1 = apiSPA.addSupplyGrate();				
						 apiSUP.controlData(toev1);
						 apiSUP.editSupplyGrate(library.ToevR1);
					 // Second living room with supply type SUPPLY_GRATE and an area of 120; it is
					 // the last element added to the volume.
					 renovatie_ruimte4 = apiUVV.addSpace("Woonkamer2");				
						 apiSPA.controlData(renovatie_ruimte4);
						 apiSPA.editFunction(SpaceFunction.RESIDENTIAL);
						 apiSPA.editSpaceKind(SpaceKind.LIVING_ROOM);
						 apiSPA.editBooleanValue(Boolean.TRUE,"setHasNewWindows");
						 apiSPA.editDoubleValue(new Double(120),"set_A_f_rmr");
						 apiSPA.editSupplyType(SupplyType.SUPPLY_GRATE);
	}
}
