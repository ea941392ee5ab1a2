/*
 * Sets up the "Bestaand sas" sub-project as an AOR type with the non-detailed calculation type. It
 * fills in its volume in loadVolume: supply runs through the AOR into a connected volume taken
 * from another claim file. Three library supply grates are added, and the exhaust class and design
 * flow are set.
 */
package com.talmerex.epb.tests.GTC1;

import com.talmerex.epb.adtmanagers.ventilation.SupplyGrateADTManagerEPU;
import com.talmerex.epb.apis.construction.AORAPI;
import com.talmerex.epb.apis.ventilation.SupplyGrateAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.construction.VolumeForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.options.SupplyType;
import com.talmerex.epb.tests.GTCLibrary;
import com.talmerex.epb.tests.framework.GTCClaimFile;
import com.talmerex.epb.tests.framework.GTCSubProject;

public class GTC1_BestaandSas extends GTCSubProject{
	public static String NAME = "Bestaand sas";

	public GTC1_BestaandSas(GTCLibrary libraryElements, SubProjectForm subProjectForm) throws ConstraintFailedException {
		// "gtc1_bs" is the key passed to GTCSubProject; the display name is set separately on the
		// next line.
		super(libraryElements, subProjectForm, "gtc1_bs");
		subProjectAPI.editStringValue(NAME, "subprojectname");
		subProjectAPI.editSubProjectType(ProjectType.AOR, false);

		fillClaimAdministrativeItems(subProjectAPI);
	}
	
	@Override
	public void loadVolume(Object userData) throws ConstraintFailedException {
		// userData must be a GTCClaimFile whose volume is a VolumeForm; any other object throws
		// ClassCastException before anything is edited.
		VolumeForm connectedVolume
			= (VolumeForm)((GTCClaimFile)userData).getVolume();
		
		AORAPI apiAOR = new AORAPI();
		// Binds the AOR API to this sub-project's volume; every later apiAOR edit applies to it.
		apiAOR.controlData(getVolume());
		
			apiAOR.setCalcType(false);
			apiAOR.editBooleanValue(true, "setIsSupplyThroughAOR");
			apiAOR.editConnectedVolume(connectedVolume);
		
		SupplyGrateAPI apiSupply = new SupplyGrateAPI();
		SupplyGrateADTManagerEPU mng;
		// A single SupplyGrateAPI is reused: each addSupplyGrate returns a new manager, and
		// controlData rebinds the API to it before its edits.
		mng = apiAOR.addSupplyGrate();
		apiSupply.controlData(mng); 
			apiSupply.editSupplyGrate(library.ToevR1);
		
		mng = apiAOR.addSupplyGrate();
		apiSupply.controlData(mng);
			apiSupply.editSupplyGrate(library.ToevR3);
		
		mng = apiAOR.addSupplyGrate();
		apiSupply.controlData(mng); 
			apiSupply.editSupplyGrate(library.ToevR4);
			// Only the third grate gets the "set_l" value of 1.0.
			apiSupply.editDoubleValue(new Double(1.0),"set_l");
		
		apiAOR.editExhaustClass(SupplyType.MECH_ADJACENT);
		apiAOR.editDoubleValue(new Double(97.0), "set_q_exhaust_design");
	}
}
