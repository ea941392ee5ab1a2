/*
 * Declares two shared PositioningOption instances with ids 0 and 1. validChoises lists them in id
 * order, and getOption returns the instance for an id, or null for any other value.
 */
package com.talmerex.epb.options;

public class PositioningOption extends ApplicationOption
{
	public static final PositioningOption INTEGRATED = new PositioningOption(0, "intergrated");
	public static final PositioningOption FREESTANDING = new PositioningOption(1, "freestanding");
	
	public static final PositioningOption[] validChoises = {
		INTEGRATED, 
		FREESTANDING
	};
	
	public PositioningOption(int id, String elementName)
	{
		this.id = id;
		this.elementName = elementName;
	}
	
	
	public static PositioningOption getOption(int index) 
	{
		if(index == 0)
			return INTEGRATED;
		
		else if(index == 1)
			return FREESTANDING;
		else 
			return null;
	}
}
