/*
 * Declares two shared Pa instances that carry only ids 0 and 1 and element names. validChoises
 * lists both in id order, and getOption returns the one matching an id, or null for any other
 * value.
 */
package com.talmerex.epb.options;

public class Pa extends ApplicationOption
{
	public static final Pa PA_2 = new Pa(0, "two");
	public static final Pa PA_10 = new Pa(1, "ten");	
	
	public static final Pa[] validChoises = {
		PA_2, 
		PA_10 
	};
	
	public Pa(int id, String elementName)
	{
		this.id = id;
		this.elementName = elementName;
	}
	
	
	public static Pa getOption(int index) 
	{
		if(index == 0)
			return PA_2;
		
		else if(index == 1)
			return PA_10;
		else
			return null;
	}
}
