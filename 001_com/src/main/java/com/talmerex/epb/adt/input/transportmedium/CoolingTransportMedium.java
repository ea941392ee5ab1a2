/*
 * Abstract base for cooling transport media that holds a back-reference to the owning cooling
 * system, and leaves each subclass to route itself to its own visitor method.
 */
package com.talmerex.epb.adt.input.transportmedium;

import com.talmerex.epb.adt.input.coolingsystem.CoolingSystem;

public abstract class CoolingTransportMedium {

	/**
	 * Null until setParentCoolingSystem is called; the constructor leaves it unset.
	 */
	private CoolingSystem parentCoolingSystem;
	
	public CoolingTransportMedium() {
		
	}
	
	
	public CoolingSystem getParentCoolingSystem() {
		return parentCoolingSystem;
	}
	public void setParentCoolingSystem(CoolingSystem parentCoolingSystem) {
		this.parentCoolingSystem = parentCoolingSystem;
	}

	/**
	 * Double dispatch: each shown subclass calls its own visit method, passing itself.
	 */
	public abstract void acceptVisitor(CoolingTransportMediumVisitor visitor);
	
}
