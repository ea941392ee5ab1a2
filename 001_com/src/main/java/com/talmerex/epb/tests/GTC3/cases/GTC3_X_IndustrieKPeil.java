/*
 * Wraps GTC1_BouwComplex_WerkvloerKV and changes only the sub-file name after the parent has built
 * the sub-file from the covering K volume and form.
 */
package com.talmerex.epb.tests.GTC3.cases;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.tests.GTC1.bouwcomplex.GTC1_BouwComplex_WerkvloerKV;
import com.talmerex.epb.tests.GTCLibrary;

public class GTC3_X_IndustrieKPeil extends GTC1_BouwComplex_WerkvloerKV {
	public static String NAME = "Industrie K-peil";

	public GTC3_X_IndustrieKPeil(GTCLibrary libraryElements, CoveringKVolumeForm coveringKVolumeForm,
			SubFileForm subFileForm) throws ConstraintFailedException {
		super(libraryElements, coveringKVolumeForm, subFileForm);
		
		// Uses the subFileAPI inherited from the parent.
		subFileAPI.editStringValue(NAME, "subfilename");
	}
}
