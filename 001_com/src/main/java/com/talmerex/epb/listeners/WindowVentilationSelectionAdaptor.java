/*
 * Callback interface through which a listener turns a view's fixed and slot ventilation inputs on
 * or off.
 */
package com.talmerex.epb.listeners;

public interface WindowVentilationSelectionAdaptor {
	public abstract void enableFixedVentilationInput( boolean enebled );
	public abstract void enableSlotVentilationInput( boolean enebled );
}
