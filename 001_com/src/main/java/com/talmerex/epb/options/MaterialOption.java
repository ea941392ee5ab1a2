package com.talmerex.epb.options;

/**
 * Subclasses must assign lambda; until then getLambda returns 0.0.
 */
public abstract class MaterialOption extends ApplicationOption
{
	protected double lambda;

	/**
	 * The thermal conductivity lambda.
	 *
	 * @return the thermal conductivity lambda
	 */
	public double getLambda() {
		return lambda;
	}
}
