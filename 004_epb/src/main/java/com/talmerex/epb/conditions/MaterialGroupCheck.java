/*
 * Matches unless the "setMatgroupOrManufacturer" element is one of four options: either air-layer
 * kind, a heterogeneous layer or a non-isotropic material.
 */
package com.talmerex.epb.conditions;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.options.MaterialGroupOption;
import com.talmerex.epb.model.RowCondition;

public class MaterialGroupCheck extends RowCondition {

	@Override
	public boolean matches(ApplicationAPI data) {
		Object matgroup = data.getData().getElement("setMatgroupOrManufacturer");
		// Any other value, including null when nothing is chosen, matches.
		return !(matgroup == MaterialGroupOption.MODVENTILATED_AIR_LAYER
				|| matgroup == MaterialGroupOption.NONVENTILATED_AIR_LAYER
				|| matgroup == MaterialGroupOption.HETEROGENE_LAYER ||
				matgroup == MaterialGroupOption.NON_ISOTROPE
				);
	}

}
