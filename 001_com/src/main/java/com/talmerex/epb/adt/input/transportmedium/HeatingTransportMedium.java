/*
 * Abstract base for heating transport media that holds a back-reference to the owning heating
 * system, and leaves each subclass to route itself to its own visitor method.
 */
package com.talmerex.epb.adt.input.transportmedium;

import com.talmerex.epb.adt.input.heatingsystem.HeatingSystem;

public abstract class HeatingTransportMedium {

	/**
	 * Null until setParentHeatingSystem is called; the constructor leaves it unset.
	 */
	private HeatingSystem parentHeatingSystem;
	
	public HeatingTransportMedium() {
		
	}
	
	public HeatingSystem getParentHeatingSystem() {
		return parentHeatingSystem;
	}
	public void setParentHeatingSystem(HeatingSystem parentHeatingSystem) {
		this.parentHeatingSystem = parentHeatingSystem;
	}
	
	/**
	 * Double dispatch: each shown subclass calls its own visit method, passing itself.
	 */
	public abstract void acceptVisitor(HeatingTransportMediumVisitor visitor);
}
