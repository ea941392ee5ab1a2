package com.talmerex.epb.listeners;

/**
 * This interface is used to enable the ventilation input forms. This interface should be implemented
 * by views that implement input for the ventilation dimensions. Implementors could be views that work 
 * with the wall or the roof. These views must have input for both slot ventilation and fixed ventilation.
 *
 */
public interface VentilationInputEnabler {

    /**
     * 	This enables the input for the fixed ventilation rates.
     * @param enable if true then enable the forms for the fixed ventilation.
     */
	void enableFixedVentilationInput(boolean enable);
	
	/**
     * 	This enables the input for the slot ventilation rates.
     * @param enable if true then enable the forms for the slot ventilation.
     */
	void enableSlotVentilationInput(boolean enable);
}
