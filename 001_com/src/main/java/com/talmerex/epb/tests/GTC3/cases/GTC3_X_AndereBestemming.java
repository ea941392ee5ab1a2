/*
 * Builds an "other use" sub-file case on top of GTC1_FunctieWijzigingAppUKV. The constructor binds
 * its own SubFileAPI to the claim form, then names the sub-file and sets its function and covering
 * K volume. After that it fills the administrative items and then the detailed items, in that
 * order.
 */
package com.talmerex.epb.tests.GTC3.cases;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.project.SubFileAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.options.SubFileFunction;
import com.talmerex.epb.tests.GTC1.GTC1_FunctieWijzigingAppUKV;
import com.talmerex.epb.tests.GTCLibrary;

public class GTC3_X_AndereBestemming extends GTC1_FunctieWijzigingAppUKV {
	public static String NAME = "Andere bestemming";

	/**
	 * Field initializers run after the parent constructor returns, so this API is available from
	 * the constructor body onward.
	 */
	protected SubFileAPI subFileAPI = new SubFileAPI();

	public GTC3_X_AndereBestemming(GTCLibrary libraryElements, CoveringKVolumeForm coveringKVolumeForm,
			ClaimForm claimForm) throws ConstraintFailedException {
		super(libraryElements, claimForm);
		
		// Must come first so that the edits below act on this claim form.
		subFileAPI.controlData(claimForm);
		
		subFileAPI.editStringValue(NAME, "subfilename");
		subFileAPI.editFunction(SubFileFunction.OTHER);

		subFileAPI.editCoveringKVolume(coveringKVolumeForm);
		
		fillClaimAdministrativeItems(subFileAPI);
		
		fillDetailedInformation(subFileAPI);
	}
	
	public SubFileForm getSubFileForm() {
		// Throws ClassCastException if the claim form is not a SubFileForm.
		return (SubFileForm)claimForm;
	}
	
	@Override
	protected void fillDetailedInformation(ApplicationAPI api) throws ConstraintFailedException {
		
		api.editBooleanValue(Boolean.TRUE, "functiontypecommerce");
	}

	public SubProjectForm getSubProjectForm() {
		// Always returns null for this case.
		return null;
	}
}
