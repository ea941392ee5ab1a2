/*
 * Keeps one lazily created Application whose ApplicationResults are precalculated against it
 * during construction.
 */
package com.talmerex.epb.adt.input;

import com.talmerex.epb.adt.results.ApplicationResults;

import java.io.Serializable;

public class Application implements Serializable{
	
	protected ApplicationResults results = new ApplicationResults();

	private Application() {
		results.preCalculate(this);
	}

	public ApplicationResults getResults(){
		return results;
	}
	
	
	private static Application instance;
	/**
	 * Creates the instance on the first call; later calls return that same object.
	 */
	public static Application getInstance(){
		if(instance == null)
			instance = new Application(); 
		return instance;
	}
}
