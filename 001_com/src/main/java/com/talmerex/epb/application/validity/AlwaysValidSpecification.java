/*
 * Validity specification that reports every application as valid for any date, including null
 * arguments, under the id application.always.valid.
 */
package com.talmerex.epb.application.validity;

import com.talmerex.epb.application.IApplicationSpecification;

import java.util.Date;

public class AlwaysValidSpecification implements IApplicationValiditySpecification {
	@Override
	public String getSpecID() {
		return "application.always.valid";
	}

	@Override
	public boolean isValid(IApplicationSpecification applicationSpec, Date date) {
		return true;
	}

}
