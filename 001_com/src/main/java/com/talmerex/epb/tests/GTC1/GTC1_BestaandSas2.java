/*
 * Sets up the "Bestaand sas2" sub-project as an AOR type with the detailed calculation type. This
 * adds winter and summer air tightness and a volume of 30.0, plus three outside facades with walls
 * and windows. The AOR supplies through a connected volume taken from another claim file, with one
 * supply grate and two exhaust grates. One API object per element kind is reused and rebound by
 * controlData, so each group of edits applies to whatever was bound last.
 */
package com.talmerex.epb.tests.GTC1;

import com.talmerex.epb.adtmanagers.ventilation.SupplyGrateADTManagerEPU;
import com.talmerex.epb.apis.construction.AORAPI;
import com.talmerex.epb.apis.construction.FacadeAPI;
import com.talmerex.epb.apis.construction.FacadeAPI_EPU;
import com.talmerex.epb.apis.construction.WallAPI;
import com.talmerex.epb.apis.construction.WallAPI_EPU;
import com.talmerex.epb.apis.construction.WindowAPI;
import com.talmerex.epb.apis.construction.WindowAPI_EPU;
import com.talmerex.epb.apis.ventilation.SupplyGrateAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.construction.FacadeForm;
import com.talmerex.epb.forms.construction.VolumeForm;
import com.talmerex.epb.forms.construction.WallForm;
import com.talmerex.epb.forms.construction.WindowForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.options.AirTightnessOption;
import com.talmerex.epb.options.BoundaryType;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.options.SupplyType;
import com.talmerex.epb.tests.GTCLibrary;
import com.talmerex.epb.tests.framework.GTCClaimFile;
import com.talmerex.epb.tests.framework.GTCSubProject;

public class GTC1_BestaandSas2 extends GTCSubProject{
	public static String NAME = "Bestaand sas2";
	
	/**
	 * Filled only by loadVolume and public so other parts can reach the windows; both are null
	 * before that call.
	 */
	public WindowForm sasvenster1;
	public WindowForm sasvenster2;

	public GTC1_BestaandSas2(GTCLibrary libraryElements, SubProjectForm subProjectForm) throws ConstraintFailedException {
		super(libraryElements, subProjectForm, "gtc1_bs2");
		subProjectAPI.editStringValue(NAME, "subprojectname");
		subProjectAPI.editSubProjectType(ProjectType.AOR, false);

		fillClaimAdministrativeItems(subProjectAPI);
	}
	
	@Override
	public void loadVolume(Object userData) throws ConstraintFailedException {
		// As in GTC1_BestaandSas, userData must be a GTCClaimFile or the cast throws.
		VolumeForm connectedVolume
			= (VolumeForm)((GTCClaimFile)userData).getVolume();
		
		AORAPI apiAOR = new AORAPI();
		apiAOR.controlData(getVolume());
		
			// true selects the detailed calculation; the two air tightness options and "set_V_u"
			// set just after it belong to that mode.
			apiAOR.setCalcType(true);
			apiAOR.editWinterAirTightness(AirTightnessOption.NO_VENTILATION_OPENINGS);
			apiAOR.editSummerAirTightness(AirTightnessOption.SOME_PERMANENT_VENTILATION_OPENINGS);
			apiAOR.editDoubleValue(30.0, "set_V_u");		
			
		FacadeAPI apiFAC = new FacadeAPI_EPU();
		WallAPI   apiWALL = new WallAPI_EPU();
		WindowAPI apiWIN  = new WindowAPI_EPU();
		
		// Walls and windows are added through apiFAC, so they land on whichever facade it is bound
		// to. sasmuur1 goes on noordgevel, sasmuur2 and sasvenster1 on oostgevel, and sasvenster2
		// on zuidgevel.
		FacadeForm noordgevel = apiAOR.addFacade("noordgevel");
		apiFAC.controlData(noordgevel);
			apiFAC.editAdjacentSpace(BoundaryType.OUTSIDE);
		
		WallForm sasmuur1 = apiFAC.addWall("sasmuur1");
		apiWALL.controlData(sasmuur1);
			apiWALL.editDoubleValue(5.0, "setSurface");
			apiWALL.editType(library.muur03);
			apiWALL.editDoubleValue(180.0, "set_theta_In_Degrees");
			
		FacadeForm oostgevel = apiAOR.addFacade("oostgevel");
		apiFAC.controlData(oostgevel);
			apiFAC.editAdjacentSpace(BoundaryType.OUTSIDE);
		
		WallForm sasmuur2 = apiFAC.addWall("sasmuur2");
		apiWALL.controlData(sasmuur2);
			apiWALL.editDoubleValue(7.0, "setSurface");
			apiWALL.editType(library.muur03);
			apiWALL.editDoubleValue(90.0, "set_theta_In_Degrees");
			
		// The window API is bound to the returned form right away, so the field and the edited
		// form are the same object.
		sasvenster1 = apiFAC.addWindow("sasvenster1");
		apiWIN.controlData(sasvenster1);
			apiWIN.editDoubleValue(1.5, "setSurface");
			apiWIN.editType(library.window02);
			apiWIN.editDoubleValue(270.0, "set_phi_In_Degrees");
			apiWIN.editDoubleValue(90.0, "set_theta_In_Degrees");
			apiWIN.editIntegerValue(1, "set_n_j");
			// Only sasvenster1 gets an awning, luik1.
			apiWIN.editIPAwning1(library.luik1);
			
		FacadeForm zuidgevel = apiAOR.addFacade("zuidgevel");
		apiFAC.controlData(zuidgevel);
			apiFAC.editAdjacentSpace(BoundaryType.OUTSIDE);
			
		// zuidgevel gets no wall, only this window, with "set_n_j" 2 against 1 for sasvenster1.
		sasvenster2 = apiFAC.addWindow("sasvenster2");
		apiWIN.controlData(sasvenster2);
			apiWIN.editDoubleValue(2d, "setSurface");
			apiWIN.editType(library.window06);
			apiWIN.editDoubleValue(0d, "set_phi_In_Degrees");
			apiWIN.editDoubleValue(90.0, "set_theta_In_Degrees");
			apiWIN.editIntegerValue(2, "set_n_j");
		
		// Supply settings come after the envelope here, while GTC1_BestaandSas sets them straight
		// after the calculation type.
		apiAOR.editBooleanValue(true, "setIsSupplyThroughAOR");
		apiAOR.editConnectedVolume(connectedVolume);
		
		SupplyGrateAPI apiSupply = new SupplyGrateAPI();
		SupplyGrateADTManagerEPU mng;
		
		mng = apiAOR.addSupplyGrate();
		apiSupply.controlData(mng);
			apiSupply.editSupplyGrate(library.ToevR1);
		
		// The exhaust class is set again before each exhaust grate. addExhaustGrate returns the
		// same manager type, so the supply-grate API edits it too.
		apiAOR.editExhaustClass(SupplyType.SUPPLY_GRATE_ADJACENT);
		mng = apiAOR.addExhaustGrate();
		apiSupply.controlData(mng);
			apiSupply.editSupplyGrate(library.ToevR1);
		
		apiAOR.editExhaustClass(SupplyType.SUPPLY_GRATE_ADJACENT);
		mng = apiAOR.addExhaustGrate();
		apiSupply.controlData(mng);
			apiSupply.editSupplyGrate(library.ToevR2);
			// Only the last exhaust grate gets the "set_l" value of 1.5.
			apiSupply.editDoubleValue(1.5,"set_l");
	}
}
