/*
 * Each call returns a new AlwaysValidSpecification, so every application counts as valid.
 */
package com.talmerex.epb.application.validity;

public class ApplicationValiditySpecificationFactory {

	public static IApplicationValiditySpecification createApplicationValiditySpecification() {
		return new AlwaysValidSpecification();
	}

}
