/*
 * Five fixed construction types, each pairing a thermal capacity factor with a display
 * description. The private constructor limits instances to the constants, so they can be compared
 * by reference.
 */
package com.talmerex.epb.temp;

import java.io.ObjectStreamException;

public class ConstructionType {	

	public static final ConstructionType NO_TYPE = new ConstructionType(0,"Geen");
	public static final ConstructionType ZWAAR = new ConstructionType(217000,"Zwaar");	
	public static final ConstructionType HALFZWAAR = new ConstructionType(117000,"Half zwaar");
	public static final ConstructionType MATIGZWAAR = new ConstructionType(67000,"Matig zwaar");
	public static final ConstructionType LICHT = new ConstructionType(27000, "Licht");
	
	/**
	 * ARRAY holds only the four real types in descending factor order and leaves out NO_TYPE.
	 */
	public static final ConstructionType[] ARRAY = {ZWAAR,HALFZWAAR,MATIGZWAAR,LICHT};

	private int thermalCapacityFactor;
	private String description;
		
	private ConstructionType(int factor, String description) {	
		this.thermalCapacityFactor = factor;
		this.description = description;
	}
	
	public int getThermalCapacityFactor() { 
		return thermalCapacityFactor; 
	}

	public String toString() { 
		return description; 
	}
	
	 /**
	  * Maps the instance back to the shared constant with the same description, so reference
	  * comparisons keep working; any other description throws a RuntimeException.
	  */
	 protected Object readResolve() throws ObjectStreamException{
			if ( description.equals("Geen") )
			return NO_TYPE;
			if ( description.equals("Zwaar") )
				return ZWAAR;
			if ( description.equals("Half zwaar") )
				return HALFZWAAR;
			if ( description.equals("Matig zwaar") )
				return MATIGZWAAR;
			if ( description.equals("Licht") )
				return LICHT;
			throw new RuntimeException ("ConstructionType: Typesafe enumeration can not be resolved.");		
	 }
	
}
