/*
 * Abstract option type that adds a resistance value, read back through getR.
 */
package com.talmerex.epb.options;

public abstract class CavityType extends ApplicationOption {	
	protected double resistance;

	public double getR(){
		return this.resistance;
	}

}
