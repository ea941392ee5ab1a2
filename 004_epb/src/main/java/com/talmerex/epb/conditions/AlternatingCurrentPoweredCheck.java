package com.talmerex.epb.conditions;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.options.AirheatingFanType;
import com.talmerex.epb.model.RowCondition;

public class AlternatingCurrentPoweredCheck extends RowCondition {

	@Override
	public boolean matches(ApplicationAPI data) {
		Object type = data.getData().getElement("setIsAlternatingCurrentPowered");
		// Anything but NONE or a false flag matches, including an unset value, since null differs from NONE.
		return !Boolean.FALSE.equals(type) && type != AirheatingFanType.NONE;
	}

}
