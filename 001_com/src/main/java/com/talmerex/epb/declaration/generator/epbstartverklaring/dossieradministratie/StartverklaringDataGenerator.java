/*
 * Extends the shared DataGenerator so that start-declaration Data also carries the start date,
 * mapped from the claim's "startdate" element by the inherited dateMapper.
 */
package com.talmerex.epb.declaration.generator.epbstartverklaring.dossieradministratie;

import com.talmerex.epb.declaration.document.Data;
import com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier.DataGenerator;
import com.talmerex.epb.forms.project.ClaimForm;

public class StartverklaringDataGenerator extends DataGenerator {

	@Override
	public Data generate(ClaimForm claim) {
		Data data = super.generate(claim);
		// When the base generator yields no Data, the start date is skipped and null passes
		// straight through.
		if(data!=null){
			// set StartDate
			data.setStartDate(dateMapper.map(claim.getElement("startdate")));
		}
		return data;
	}
}
