/*
 * Chooses between two API objects by form type. For each date update, it checks the form through
 * the chosen API and then writes the date under a fixed field key.
 */
package be.brinonia.epb.project;

import com.talmerex.epb.apis.project.ClaimAPI;
import com.talmerex.epb.apis.project.SubFileAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.SubFileForm;

import java.util.Date;

public class ClaimHelperImpl implements ClaimHelper {

	/**
	 * One instance of each API per helper, reused for every call.
	 */
	final ClaimAPI claimApi = new ClaimAPI();
	final SubFileAPI subFileApi = new SubFileAPI();

	@Override
	public ClaimAPI getApi(ClaimForm claim) {
		// Any SubFileForm goes to the sub-file API; every other form, null included, gets
		// claimApi, since instanceof is false for null.
		return claim instanceof SubFileForm ? subFileApi : claimApi;
	}

	@Override
	public void updateOccupationDate(ClaimForm claimForm, Date occupationDate)
			throws ConstraintFailedException {
		ClaimAPI api = getApi(claimForm);
		// If controlData throws, the method exits before editDateValue, so the date is not
		// written.
		api.controlData(claimForm);
		api.editDateValue(occupationDate, "occupationdate");
	}

	@Override
	public void updateEndWorkDate(ClaimForm claimForm, Date endWorkDate)
			throws ConstraintFailedException {
		ClaimAPI api = getApi(claimForm);
		// The same order as the occupation date: check the form first, then write under
		// "endworkdate".
		api.controlData(claimForm);
		api.editDateValue(endWorkDate, "endworkdate");
	}

}
