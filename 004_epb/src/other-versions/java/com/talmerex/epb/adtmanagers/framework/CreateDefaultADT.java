package com.talmerex.epb.adtmanagers.framework;

/**
 * Creates an ADT of the same default class for every value
 */
public class CreateDefaultADT extends CreateADT{

    /**
     * Ignores the value, so every creation, including for null, uses this one class. No per-value
     * classes are registered.
     */
    private Class defaultClass;
    
	public CreateDefaultADT(Class pDefaultClass, String pPostCreateMethod, String pPreCreateMethod, int pUpdateCategory){
	    super(pPostCreateMethod, pPreCreateMethod, pUpdateCategory);
	    defaultClass = pDefaultClass;
	}

    protected Class getClassFor(Object pValue){
        return defaultClass;
    }

    protected void registerClasses(){
    }
}
