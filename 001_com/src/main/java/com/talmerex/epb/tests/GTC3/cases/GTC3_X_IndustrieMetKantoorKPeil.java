/*
 * Turns the industrial K-level case into industry with office by setting a new name, function and
 * method, then sets the covering volume and administrative items itself after the parent has built
 * the sub-file.
 */
package com.talmerex.epb.tests.GTC3.cases;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.options.KLevelOrUMax;
import com.talmerex.epb.options.SubFileFunction;
import com.talmerex.epb.tests.GTCLibrary;

public class GTC3_X_IndustrieMetKantoorKPeil extends GTC3_X_IndustrieKPeil {
	public static String NAME = "Industrie met kantoor K-peil";
	
	public GTC3_X_IndustrieMetKantoorKPeil(GTCLibrary libraryElements,
			CoveringKVolumeForm coveringKVolumeForm, SubFileForm subFileForm) throws ConstraintFailedException {
		super(libraryElements, coveringKVolumeForm, subFileForm);

		subFileAPI.editStringValue(NAME, "subfilename");
		subFileAPI.editFunction(SubFileFunction.INDUSTRY_OFFICE);
		// Selects the K-level method explicitly, pairing it with the INDUSTRY_OFFICE function set
		// above.
		subFileAPI.editKLevelOrUMax(KLevelOrUMax.K_LEVEL);
		
		subFileAPI.editCoveringKVolume(coveringKVolumeForm);
		
		// Refills the administrative items after the name, function and method have changed.
		fillClaimAdministrativeItems(subFileAPI);
	}

}
