/*
 * Typesafe enumeration of the three awning movability modes, held as an int code from 0 to 2. On
 * deserialization readResolve replaces each copy with the matching shared constant, so ==
 * comparisons keep working.
 */
package com.talmerex.epb.calculation2;

import java.io.ObjectStreamException;
import java.io.Serializable;

public class AwningMovability implements Serializable{
	
	public static final AwningMovability FIXED = new AwningMovability(0);
	public static final AwningMovability MANUAL = new AwningMovability(1);
	public static final AwningMovability AUTOMATIC = new AwningMovability(2);
	
	private int mode;
	private AwningMovability(int mode){
		this.mode = mode;
	}
	
	/**
	 * A code outside 0 to 2 throws a RuntimeException instead of returning a value.
	 */
	protected Object resolve() throws ObjectStreamException {
		if(mode == 0)
			return FIXED;
		else if(mode == 1)
			return MANUAL;
		else if(mode == 2)
			return AUTOMATIC;
		else
			throw new RuntimeException("MovabilityAwning: Typesafe enumeration can not be resolved.");
	}
	
	private Object readResolve() throws ObjectStreamException {
		return resolve();
	}

}
