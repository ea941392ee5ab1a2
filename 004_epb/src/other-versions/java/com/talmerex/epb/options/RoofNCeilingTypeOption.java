/*
 * Declares four shared RoofNCeilingTypeOption instances with ids 0 to 3, plus two subsets of them:
 * validChoises holds ids 0 to 2, and validChoisesRoof only ids 0 and 1. getOption resolves all
 * four ids and returns null otherwise.
 */
package com.talmerex.epb.options;

public class RoofNCeilingTypeOption extends ApplicationOption
{
	public static final RoofNCeilingTypeOption ROOF = new RoofNCeilingTypeOption(0, "roof");
	public static final RoofNCeilingTypeOption CEILING = new RoofNCeilingTypeOption(1, "ceiling");
	public static final RoofNCeilingTypeOption REVERSED_XPS = new RoofNCeilingTypeOption(2, "reversedxps");
	
	/**
	 * EQ_ROOF is in neither array, so it is reached only through this field or getOption(3).
	 */
	public static final RoofNCeilingTypeOption EQ_ROOF = new RoofNCeilingTypeOption(3, "eqroof");
	
	public static final RoofNCeilingTypeOption[] validChoises = { 
		ROOF, 
		CEILING, 
		REVERSED_XPS 
	};
	
	public static final RoofNCeilingTypeOption[] validChoisesRoof = { 
		ROOF, 
		CEILING
	};
	
	public RoofNCeilingTypeOption(int id, String elementName)
	{
		this.id = id;
		this.elementName = elementName;
	}
	
	
	public static RoofNCeilingTypeOption getOption(int index) 
	{
		if(index == 0)
			return ROOF;
			
		else if (index == 1)
			return CEILING;
		
		else if(index == 2)
			return REVERSED_XPS;
		
		else if(index == 3)
			return EQ_ROOF;
		else
			return null;
	}
}
