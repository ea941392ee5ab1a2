/*
 * Adds a conductivity value to the option base, returned unchanged by getLambda.
 */
package com.talmerex.epb.options;

public abstract class MaterialOption extends ApplicationOption {
	
	protected double conductivity;

	public double getLambda() {
		return this.conductivity;
	}
	
}
