/*
 * Reuses the other-use case and then relabels the sub-file the parent has already filled as other
 * use with office.
 */
package com.talmerex.epb.tests.GTC3.cases;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.options.SubFileFunction;
import com.talmerex.epb.tests.GTCLibrary;

public class GTC3_X_AndereBestemmingMetKantoor extends GTC3_X_AndereBestemming {
	public static String NAME = "Andere bestemming met kantoor";

	public GTC3_X_AndereBestemmingMetKantoor(GTCLibrary library, CoveringKVolumeForm coveringKVolumeForm,
			ClaimForm claimForm) throws ConstraintFailedException {
		super(library, coveringKVolumeForm, claimForm);
		
		// Overwrites the name and function written by the parent constructor and sets the covering
		// volume again; administrative items are refilled after the function change, but detailed
		// information is not, so the parent's commerce flag remains.
		subFileAPI.editStringValue(NAME, "subfilename");
		subFileAPI.editFunction(SubFileFunction.OTHER_OFFICE);
		subFileAPI.editCoveringKVolume(coveringKVolumeForm);
		
		fillClaimAdministrativeItems(subFileAPI);
	}
}
