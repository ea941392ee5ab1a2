/*
 * Declares HORIZONTAL (id 0) and VERTICAL (id 1) as shared SlopeOption instances, and validChoises
 * lists both in id order. getOption turns an id back into one of them and returns null for
 * anything else.
 */
package com.talmerex.epb.options;

public class SlopeOption extends ApplicationOption
{
	public static final SlopeOption HORIZONTAL = new SlopeOption(0, "horizontal");
	public static final SlopeOption VERTICAL = new SlopeOption(1, "vertical");
	
	public static final SlopeOption[] validChoises = { 
		HORIZONTAL, 
		VERTICAL 
	};
	
	public SlopeOption(int id, String elementName)
	{
		this.id = id;
		this.elementName = elementName;
	}
	
	
	public static SlopeOption getOption(int index) 
	{
		if(index == 0)
			return HORIZONTAL;
		
		else if(index == 1)
			return VERTICAL;
	
		else
			return null;
	}
	
}
