/*
 * Declares three shared Realization instances with ids 0 to 2 and element names, and lists them in
 * id order in validChoises. getOption returns the instance for an id, or null for any other index.
 */
package com.talmerex.epb.options;

public class Realization extends ApplicationOption
{
	public static final Realization CLOSED_AND_LEVELED = new Realization(0, "closedor"); 
	public static final Realization CLOSED_OR_LEVELED = new Realization(1, "closedand");
	public static final Realization NOT_CLOSED_AND_NOT_LEVELED = new Realization(2, "nonclosed");

	public static final Realization[] validChoises = { 
		CLOSED_AND_LEVELED, 
		CLOSED_OR_LEVELED, 
		NOT_CLOSED_AND_NOT_LEVELED 
	};
	
	public Realization(int id, String elementName)
	{
		this.id = id;
		this.elementName = elementName;
	}
	
	
	public static Realization getOption(int index) 
	{
		if(index == 0)
			return CLOSED_AND_LEVELED;
		
		else if(index == 1)
			return CLOSED_OR_LEVELED;
		
		else if(index == 2)
			return NOT_CLOSED_AND_NOT_LEVELED;

		
		else
			return null;
	}
}
