/*
 * Matches when the "type" element is exactly the TransmissionOpening.GAP_HIGHER_THEN_5MM constant;
 * an unset element is null and never matches.
 */
package com.talmerex.epb.conditions;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.options.TransmissionOpening;
import com.talmerex.epb.model.RowCondition;

public class GapOver5mmCheck extends RowCondition {

	@Override
	public boolean matches(ApplicationAPI data) {
		return data.getData().getElement("type") == TransmissionOpening.GAP_HIGHER_THEN_5MM;
	}
}
