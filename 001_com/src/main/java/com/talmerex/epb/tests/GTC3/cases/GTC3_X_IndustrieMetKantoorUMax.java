/*
 * Relabels the industrial U-max case as industry with office, keeping the parent's sub-file form
 * and choosing the U-max method explicitly.
 */
package com.talmerex.epb.tests.GTC3.cases;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.options.KLevelOrUMax;
import com.talmerex.epb.options.SubFileFunction;
import com.talmerex.epb.tests.GTCLibrary;

public class GTC3_X_IndustrieMetKantoorUMax extends GTC3_X_IndustrieUMax {

	public static String NAME = "Industrie met kantoor U-max";
	
	public GTC3_X_IndustrieMetKantoorUMax(GTCLibrary libraryElements, SubFileForm subFileForm)
			throws ConstraintFailedException {
		// No covering K volume is passed or set here, matching how GTC3_X creates this case.
		super(libraryElements, subFileForm);

		subFileAPI.editStringValue(NAME, "subfilename");
		subFileAPI.editFunction(SubFileFunction.INDUSTRY_OFFICE);
		subFileAPI.editKLevelOrUMax(KLevelOrUMax.U_MAX);
		
		// Called after the name and function changes rather than before them.
		fillClaimAdministrativeItems(subFileAPI);
	}

}
