package com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier;

import com.talmerex.epb.declaration.document.Data;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;

/**
 * Adds the start date on top of the data built by DataGenerator.
 */
public class AangifteDataGenerator extends DataGenerator {

	/**
	 * Generates a Data from the given Claim.
	 * 
	 * @param claim
	 *            the Claim on which the Data is based.
	 * @return the Data from the given Claim
	 */
	@Override
	public Data generate(ClaimForm claim) {
		Data data = super.generate(claim);
		// A SubFileForm takes "startdate" from its parent SubProjectForm. A SubProjectForm uses
		// its own. Any other claim keeps what the base generator set.
		if (claim instanceof SubFileForm) {
			data.setStartDate(dateMapper.map(((SubProjectForm) claim.getParent()).getElement("startdate")));
		} else if (claim instanceof SubProjectForm) {
			data.setStartDate(dateMapper.map(claim.getElement("startdate")));
		}
		return data;
	}

}
