package com.talmerex.epb.adtmanagers.framework;

/**
 * Interface for definition of synchronization of raw data values
 * to ADT values.
 */
public interface ISynchAspect {

	/**
	 * Pushes a raw value into the ADT; setValue only stores a value for later replay.
	 */
	void synchAspect(Object pValue) throws Exception;
	
	void setADTManager(ADTManager pADTManager);
	ADTManager getADTManager();
	
	void setAspect(String pAspect);
	String getAspect();
	
	int getUpdateCategory();
	
	void setValue(Object pValue);
}
