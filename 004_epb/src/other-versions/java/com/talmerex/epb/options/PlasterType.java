/*
 * Declares five shared PlasterType instances, each with an id, a conductivity value and an element
 * name. validChoises lists them in id order, and getOption maps ids 0 to 4 back to them, returning
 * null otherwise.
 */
package com.talmerex.epb.options;

public class PlasterType extends MaterialOption
{
	/**
	 * Cement and plaster each have an interior and an exterior entry, and the exterior value is
	 * higher: 0.93 against 1.50, and 0.70 against 1.20. Gypsum has only an interior entry.
	 */
	public static final PlasterType CEMENT_INT = new PlasterType(0, 0.93, "cement_int");
	public static final PlasterType CEMENT_EXT = new PlasterType(1, 1.50, "cement_ext");
	public static final PlasterType PLASTER_INT = new PlasterType(2, 0.70, "plaster_int");
	public static final PlasterType PLASTER_EXT = new PlasterType(3, 1.20, "plaster_ext");
	public static final PlasterType GYPSUM_INT = new PlasterType(4, 0.52, "gypsum_int");
		
	public static final PlasterType[] validChoises = {
		CEMENT_INT, 
		CEMENT_EXT, 
		PLASTER_INT, 
		PLASTER_EXT, 
		GYPSUM_INT, 
	};
	
	public PlasterType(int id, double conductivity, String elementName)
	{
		this.id = id;
		this.elementName = elementName;
		this.conductivity = conductivity;
	}
	
	
	public static PlasterType getOption(int index) 
	{
		if(index == 0)
			return CEMENT_INT;
			
		else if (index == 1)
			return CEMENT_EXT;
		
		else if(index == 2)
			return PLASTER_INT;
		
		else if(index == 3)
			return PLASTER_EXT;
		
		else if(index == 4)
			return GYPSUM_INT;		
		
		else
			return null;
	}
}
