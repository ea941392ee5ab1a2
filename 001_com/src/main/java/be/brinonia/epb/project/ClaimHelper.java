/*
 * Contract for changing a claim's occupation date or end-of-work date, and for choosing the API
 * object that serves a given claim form; both updates may throw ConstraintFailedException.
 */
package be.brinonia.epb.project;

import com.talmerex.epb.apis.project.ClaimAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.project.ClaimForm;

import java.util.Date;

public interface ClaimHelper {
	void updateOccupationDate(ClaimForm claim, Date occupationDate) throws ConstraintFailedException;
	void updateEndWorkDate(ClaimForm claim, Date endWorkDate) throws ConstraintFailedException;
	ClaimAPI getApi(ClaimForm clm);
}
