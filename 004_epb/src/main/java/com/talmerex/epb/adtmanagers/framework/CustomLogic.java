package com.talmerex.epb.adtmanagers.framework;

/**
 * Interface for injecting custom logic between the synchronization
 * of raw data to ADTs.
 */
public interface CustomLogic {
    /**
     * Executes custom logic on the ADT.
     * @param    pADT    the ADT to manipulate with custom logic.
     */
	void execute(Object pADT);
}
