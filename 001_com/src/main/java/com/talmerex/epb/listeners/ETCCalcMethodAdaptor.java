package com.talmerex.epb.listeners;

/**
 * Interface for the communication between the ETCCalcMethodListener and its view. 
 *
 */
public interface ETCCalcMethodAdaptor {
	
	/**
	 * Receives true when the calculation is not the default, so the detailed fields can be edited.
	 */
	public void enableDetailedInput(boolean enable); 

}
