/*
 * Typesafe enumeration of construction weight classes. Each class is an int weight plus a Dutch
 * display label, which toString returns. Deserialized copies are mapped back to the shared
 * constants by label.
 */
package com.talmerex.epb.calculation2;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.List;

public class ConstructionWeight implements Serializable{
	
	
	public static final ConstructionWeight NO_TYPE = new ConstructionWeight(0, "Geen");
	public static final ConstructionWeight ZWAAR = new ConstructionWeight(217000, "Zwaar");
	public static final ConstructionWeight HALFZWAAR = new ConstructionWeight(117000, "Half zwaar");
	public static final ConstructionWeight MATIGZWAAR = new ConstructionWeight(67000, "Matig zwaar");
	public static final ConstructionWeight LICHT = new ConstructionWeight(27000, "Licht");
	/**
	 * NO_TYPE is left out, so ARRAY and LIST offer only the four real weights. LIST wraps ARRAY in
	 * a ValueList in the same order.
	 */
	public static final ConstructionWeight[] ARRAY = {ZWAAR, HALFZWAAR, MATIGZWAAR, LICHT};
	public static final List LIST = new ValueList(ARRAY);
	
	private int weight;
	private String label;	
	
	
	private ConstructionWeight(int weight, String label) {
		super();
		this.weight = weight;
		this.label = label; 
	}

	public int getWeight() {
		return weight;
	}
	
	public String toString(){
		return label;
	}

	
	protected Object resolve() throws ObjectStreamException {
		// Matching is done on the label, not the weight, so renaming a label makes serialized
		// objects that carry the old label fail to resolve. Any unknown label throws a
		// RuntimeException.
		if(label.equals("Geen"))
			return NO_TYPE;
		else if(label.equals("Zwaar"))
			return ZWAAR;
		else if(label.equals("Half zwaar"))
			return HALFZWAAR;
		else if(label.equals("Matig zwaar"))
			return MATIGZWAAR;
		else if(label.equals("Licht"))
			return LICHT;
		else
			throw new RuntimeException("ConstructionType: Typesafe enumeration can not be resolved.");
	}

	private Object readResolve() throws ObjectStreamException {
		return resolve();
	}



}
