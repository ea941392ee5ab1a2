/*
 * Matches only spaces whose "setFunction" element is SpaceFunction.RESIDENTIAL; an unset function
 * or any other option yields false.
 */
package com.talmerex.epb.conditions;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.options.SpaceFunction;
import com.talmerex.epb.model.RowCondition;

public class ResidentialFunctionCheck extends RowCondition {

	@Override
	public boolean matches(ApplicationAPI data) {
		return data.getData().getElement("setFunction") == SpaceFunction.RESIDENTIAL;
	}
}
