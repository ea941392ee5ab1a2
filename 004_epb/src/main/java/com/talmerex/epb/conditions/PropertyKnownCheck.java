/*
 * Matches when the data form reports its "setIsA_sKnown" property as satisfied through
 * hasPropertySatisfied.
 */
package com.talmerex.epb.conditions;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.model.RowCondition;

public class PropertyKnownCheck extends RowCondition {

	@Override
	public boolean matches(ApplicationAPI data) {
		return data.getData().hasPropertySatisfied("setIsA_sKnown");
	}
}
