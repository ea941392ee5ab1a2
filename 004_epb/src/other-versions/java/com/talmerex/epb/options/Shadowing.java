/*
 * Declares two shared Shadowing instances with ids 0 and 1. validChoises lists them in id order,
 * and getOption returns the instance for an id, or null for any other index.
 */
package com.talmerex.epb.options;

public class Shadowing extends ApplicationOption
{
	public static final Shadowing FORFAITAIR = new Shadowing(0, "forfaitair");
	public static final Shadowing DETAILED = new Shadowing(1, "detailed");
			
	
	public static final Shadowing[] validChoises = { 
		FORFAITAIR, 
		DETAILED, 
		
	};
	
	public Shadowing(int id, String elementName)
	{
		this.id = id;
		this.elementName = elementName;
	}
	
	
	public static Shadowing getOption(int index) 
	{
		if(index == 0)
			return FORFAITAIR;
		
		else if(index == 1)
			return DETAILED;		
		else 
			return null;
	}
}
