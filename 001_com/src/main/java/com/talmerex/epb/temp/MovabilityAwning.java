/*
 * Three fixed awning movability kinds, each identified by a number from 0 to 2.
 */
package com.talmerex.epb.temp;

import java.io.ObjectStreamException;

public class MovabilityAwning {
	
	public static final MovabilityAwning FIXED = new MovabilityAwning(0);
	public static final MovabilityAwning MANUAL = new MovabilityAwning(1);
	public static final MovabilityAwning AUTOMATIC = new MovabilityAwning(2);
	
	private int number;
	
	private MovabilityAwning(int number) {
		this.number = number;
	}
	
	/**
	 * Returns the shared constant with the same number; any other number throws a
	 * RuntimeException.
	 */
	protected Object readResolve() throws ObjectStreamException {
		if ( number == 0 )
			return FIXED;
		if ( number == 1 )
			return MANUAL;
		if ( number == 2 )
			return AUTOMATIC;
		throw new RuntimeException("MovabilityAwning: Typesafe enumeration can not be resolved.");
	}

}
