package com.talmerex.epb.views.thermalbridges;

/**
 * A three-way answer for each thermal bridge: include it, unknown, or exclude it.
 */
public enum ThermalBridgeRequirement {
	/**
	 * Indicates that the thermal bridge must be taken to account in the calculation.
	 */
	REQUIRED,
	/**
	 * The User has no info on the relevance of the thermal bridge
	 */
	UNKNOWN,
	/**
	 * The thermal bridge must not be taken into account
	 */
	NOT_REQUIRED;
}
