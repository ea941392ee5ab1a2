/*
 * Builds the residential sub file named "Woonblok EPW". The constructor first runs the GTC1_EPW
 * setup, then names the sub file, sets its function and covering volume, and fills the claim's
 * administrative items.
 */
package com.talmerex.epb.tests.GTC1.bouwcomplex;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.options.SubFileFunction;
import com.talmerex.epb.tests.GTC1.GTC1_EPW;
import com.talmerex.epb.tests.GTCLibrary;

public class GTC1_BouwComplex_WoonblokEPW extends GTC1_EPW {
	public static final String NAME = "Woonblok EPW";


	public GTC1_BouwComplex_WoonblokEPW(GTCLibrary library,
			CoveringKVolumeForm coveringKVolume, SubFileForm claimSubFile)
			throws ConstraintFailedException {
		super(library, coveringKVolume, claimSubFile);
		// constructSubFile is overridable, so a subclass override runs here, before that
		// subclass's own instance fields are initialized.
		constructSubFile(coveringKVolume);
	}

	protected void constructSubFile(CoveringKVolumeForm coveringKVolume)
			throws ConstraintFailedException {
		subFileAPI.editStringValue(NAME, "subfilename");
		subFileAPI.editFunction(
				SubFileFunction.RESIDENCE);
		subFileAPI.editCoveringKVolume(coveringKVolume);
		fillClaimAdministrativeItems(subFileAPI);
	}
}
