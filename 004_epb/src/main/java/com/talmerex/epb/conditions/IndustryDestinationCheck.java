/*
 * Matches when the "destination" element is SubFileFunction.INDUSTRY or
 * SubFileFunction.INDUSTRY_OFFICE.
 */
package com.talmerex.epb.conditions;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.options.SubFileFunction;
import com.talmerex.epb.model.RowCondition;

public class IndustryDestinationCheck extends RowCondition {

	@Override
	public boolean matches(ApplicationAPI data) {
		Object destination = data.getData().getElement("destination");
		// The non-short-circuit | evaluates both identity tests, and with plain booleans the
		// result is the same as ||; null matches neither.
		return destination == SubFileFunction.INDUSTRY | destination == SubFileFunction.INDUSTRY_OFFICE;
	}

}
