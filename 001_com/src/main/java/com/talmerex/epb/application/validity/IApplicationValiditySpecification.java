package com.talmerex.epb.application.validity;

import com.talmerex.epb.application.IApplicationSpecification;

import java.util.Date;

/**
 * Rule deciding whether an application specification counts as valid at a date. Each
 * implementation returns its own ID from getSpecID.
 */
public interface IApplicationValiditySpecification {

	/**
	 * Checks the application validity.
	 *
	 * @param applicationSpec The application specification.
	 * @param date The date for which validity is to be checked.
	 * @return true when the application is valid at the given date. false, otherwise.
	 */
	public boolean isValid(IApplicationSpecification applicationSpec, Date date);

	/**
	 * Returns a unique id for the validity specification.
	 * @return the id of this validity specification.
	 */
	public String getSpecID();

}
