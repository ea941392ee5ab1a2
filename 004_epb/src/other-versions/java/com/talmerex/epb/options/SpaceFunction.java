/*
 * Two shared options, residential with id 0 and nonresidential with id 1; getOption returns the
 * matching constant for those ids and null for any other, and validChoises lists both in id order.
 */
package com.talmerex.epb.options;

public class SpaceFunction extends ApplicationOption{
	public static final SpaceFunction RESIDENTIAL = new SpaceFunction(0, "residential");
	public static final SpaceFunction NONRESIDENTIAL = new SpaceFunction(1, "nonresidential");
	
	public SpaceFunction(int id, String elementName){
		super();
		this.id = id;
		this.elementName = elementName;
	}
	
	public static SpaceFunction getOption(int id){
		if(id == 0){
			return RESIDENTIAL;
		}else if(id == 1){
			return NONRESIDENTIAL;
		}
		else{
			return null;
		}
	}
	
	public final static SpaceFunction[] validChoises = {RESIDENTIAL, NONRESIDENTIAL};
}
