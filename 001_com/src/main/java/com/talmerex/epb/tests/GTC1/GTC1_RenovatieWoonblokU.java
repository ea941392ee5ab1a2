/*
 * Builds a renovation test sub-project whose functions are marked as office and not as normal
 * housing. The constructors set the sub-project values and then two detail flags, and loadVolume
 * fills a volume of 31 cubic metres with four facades. Each element is added through its parent
 * API, bound to an element API with controlData and then edited, and one API instance is reused
 * across forms. The Verandamuur facade borders the volume of another claim file passed in as
 * userData.
 */
package com.talmerex.epb.tests.GTC1;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.WallAPI_EPU;
import com.talmerex.epb.apis.construction.WindowAPI_EPU;
import com.talmerex.epb.apis.umax.FacadeAPI_U;
import com.talmerex.epb.apis.umax.UVolumeAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.FacadeForm;
import com.talmerex.epb.forms.construction.WallForm;
import com.talmerex.epb.forms.construction.WindowForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.options.BoundaryType;
import com.talmerex.epb.options.FunctionConversionType;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.tests.GTCLibrary;
import com.talmerex.epb.tests.framework.GTCClaimFile;
import com.talmerex.epb.tests.framework.GTCSubProject;

public class GTC1_RenovatieWoonblokU extends GTCSubProject {

	/**
	 * Default name used by the two-argument constructor. It is a non-final public static, so
	 * changing it affects every instance built afterwards through that constructor.
	 */
	public static String NAME="Renovatie woonblok U";

	// indien een volume eigenschap in een test nodig is moet deze hier opgenomen worden
	public WindowForm raam2;
	/**
	 * This field and raam2 are both assigned only in loadVolume and stay null until it runs; raam2
	 * is the second window of this facade.
	 */
	public FacadeForm Muurbuiten; 
	
	public GTC1_RenovatieWoonblokU(GTCLibrary libraryElements, SubProjectForm subProjectForm) throws ConstraintFailedException {
		  // Delegates with the default NAME, and the next constructor supplies the fixed
		  // superclass key "gtc1_rwu".
		  this(NAME,  libraryElements, subProjectForm);
	}
	 
	/**
	 * Fixes the superclass key to "gtc1_rwu", whereas the four-argument constructor takes that key
	 * from nameToAdd. Otherwise both constructors set the same values in the same order.
	 */
	public GTC1_RenovatieWoonblokU(String name, GTCLibrary libraryElements, SubProjectForm subProjectForm) throws ConstraintFailedException {
		super(libraryElements, subProjectForm,"gtc1_rwu");  
		subProjectAPI.editStringValue(name,"subprojectname");
		subProjectAPI.editSubProjectType(ProjectType.RENOVATION,false);
		// Unlike the office case, the conversion type is OTHER and windowsreplaced is false.
		subProjectAPI.editFunctionConversionType(FunctionConversionType.OTHER);  
		subProjectAPI.editBooleanValue(new Boolean(false),"windowsreplaced");
		  
		// This class does not override fillClaimAdministrativeItems, so the superclass version
		// runs here, and the detail flags are written after it.
		fillClaimAdministrativeItems(subProjectAPI);
		fillDetailedInformation(subProjectAPI);
	} 
	 
	public GTC1_RenovatieWoonblokU(String name, GTCLibrary libraryElements, SubProjectForm subProjectForm,String nameToAdd) throws ConstraintFailedException {
		super(libraryElements, subProjectForm,nameToAdd);
	  
		subProjectAPI.editStringValue(name,"subprojectname");
		subProjectAPI.editSubProjectType(ProjectType.RENOVATION,false);
		subProjectAPI.editFunctionConversionType(FunctionConversionType.OTHER);
		subProjectAPI.editBooleanValue(new Boolean(false),"windowsreplaced");
		  
		fillClaimAdministrativeItems(subProjectAPI);
		fillDetailedInformation(subProjectAPI);
	} 

	/**
	 * Sets functiontypenormalhousing to false and functionoffice to true. The method is protected
	 * and is called from the constructors, so a subclass override would run during construction,
	 * before that subclass's own fields are initialised.
	 */
	protected void fillDetailedInformation(ApplicationAPI subProjectAPI) throws ConstraintFailedException{
		subProjectAPI.editBooleanValue(Boolean.FALSE, "functiontypenormalhousing");
		subProjectAPI.editBooleanValue(Boolean.TRUE, "functionoffice");
	}

	/**
	 * Unlike the office case, the volume of 31 is entered through the bound UVolumeAPI. A userData
	 * that is not a GTCClaimFile throws ClassCastException on the first line.
	 */
	@Override
	public void loadVolume(Object userData) throws ConstraintFailedException {
	       Form boundaryVolume = ((GTCClaimFile)userData).getVolume();
		   UVolumeAPI apiUV = new UVolumeAPI();
		   apiUV.controlData(getVolume());
		   apiUV.editDoubleValue(new Double(31),"setVolumeInCubicMeters");
		   FacadeAPI_U apiFAC = new FacadeAPI_U();
			  // Exterior facade holding a wall of 25, two windows of 2 and the door Deur2 of 2,
			  // for 31 of surface in total.
			  Muurbuiten = apiUV.addFacade("Muurbuiten");
			  apiFAC.controlData(Muurbuiten);
			  apiFAC.editAdjacentSpace(BoundaryType.OUTSIDE);
			  apiFAC.editDoubleValue(new Double(90),"setSlopeInDegrees");	
			  WallAPI_EPU apiWAL = new WallAPI_EPU();
			  WallForm muur1= apiFAC.addWall("Muur1");
			  apiWAL.controlData(muur1);
			  apiWAL.editDoubleValue(new Double(25),"setSurface");  
			  apiWAL.editDoubleValue(new Double(90),"set_theta_In_Degrees"); 
			  apiWAL.editType(library.muur01);
			  WindowAPI_EPU apiWIN = new WindowAPI_EPU();
			  WindowForm venster1= apiFAC.addWindow("Venster 1");
			  apiWIN.controlData(venster1);
			  apiWIN.editDoubleValue(new Double(2),"setSurface");
			  apiWIN.editIntegerValue(new Integer(1), "set_n_j");
			  apiWIN.editDoubleValue(new Double(90),"set_theta_In_Degrees"); 
			  apiWIN.editType(library.window01);
			  raam2= apiFAC.addWindow("Venster 2");
					  apiWIN.controlData(raam2);
					  apiWIN.editDoubleValue(new Double(2),"setSurface");
					  apiWIN.editIntegerValue(new Integer(3), "set_n_j");
					  apiWIN.editDoubleValue(new Double(45),"set_theta_In_Degrees"); 
					  apiWIN.editIPAwning1(library.luik1);
					  apiWIN.editType(library.window02);
			// This door is entered through the window API, with n_j 2, theta 160 and type
			// trDoor02.
			WindowForm door02= apiFAC.addWindow("Deur2");
					  apiWIN.controlData(door02);
					  apiWIN.editDoubleValue(new Double(2),"setSurface");
					  apiWIN.editIntegerValue(new Integer(2), "set_n_j");
					  apiWIN.editDoubleValue(new Double(160),"set_theta_In_Degrees");
					  apiWIN.editType(library.trDoor02);
			// Borders the other claim file's volume and holds a wall of 10 plus the door Deur1 of
			// 4, with type trPort01 and theta 90.
			FacadeForm Verandamuur= apiUV.addFacade("Verandamuur");
		       
			  apiFAC.controlData(Verandamuur);
			  apiFAC.editAdjacentSpace(boundaryVolume);
			  apiFAC.editDoubleValue(new Double(90),"setSlopeInDegrees");	
			  WallForm muur2= apiFAC.addWall("Muur2");
					  apiWAL.controlData(muur2);
					  apiWAL.editDoubleValue(new Double(10),"setSurface");  
					  apiWAL.editDoubleValue(new Double(90),"set_theta_In_Degrees");
					  apiWAL.editType(library.muur02);
			WindowForm door01= apiFAC.addWindow("Deur1");				
					  apiWIN.controlData(door01);
					  apiWIN.editDoubleValue(new Double(4),"setSurface");
					  apiWIN.editIntegerValue(new Integer(1), "set_n_j");
					  apiWIN.editDoubleValue(new Double(90),"set_theta_In_Degrees");
					  apiWIN.editType(library.trPort01);
			// Boundary of type BoundaryType.AVR with slope 10, holding a wall of 25 with theta 10
			// and type muur02.
			FacadeForm Muurbinnen= apiUV.addFacade("Muurbinnen");
					  apiFAC.controlData(Muurbinnen);
					  apiFAC.editAdjacentSpace(BoundaryType.AVR);
					  apiFAC.editDoubleValue(new Double(10),"setSlopeInDegrees");	
					  WallForm muur3= apiFAC.addWall("Muur3");
					  apiWAL.controlData(muur3);
					  apiWAL.editDoubleValue(new Double(25),"setSurface");  
					  apiWAL.editDoubleValue(new Double(10),"set_theta_In_Degrees");
					  apiWAL.editType(library.muur02);
			// Ground floor with slope and wall theta both set to 180, holding one wall of 20 with
			// type vloer01.
			FacadeForm Vloer= apiUV.addFacade("Vloer");
					  apiFAC.controlData(Vloer);
					  apiFAC.editAdjacentSpace(BoundaryType.GROUND);		  
					  apiFAC.editDoubleValue(new Double(180),"setSlopeInDegrees");
					  WallForm vloer= apiFAC.addWall("Vloer");
					  apiWAL.controlData(vloer);
					  apiWAL.editDoubleValue(new Double(20),"setSurface");  
					  apiWAL.editDoubleValue(new Double(180),"set_theta_In_Degrees");
					  apiWAL.editType(library.vloer01);
	}
}
