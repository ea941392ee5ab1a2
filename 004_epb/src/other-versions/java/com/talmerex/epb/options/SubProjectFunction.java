/*
 * Two shared options, industry with id 0 and the other with id 1; getOption returns the constant
 * for either id and null for anything else, while validChoises lists both in id order.
 */
package com.talmerex.epb.options;

public class SubProjectFunction extends ApplicationOption{
	public static final SubProjectFunction INDUSTRY = new SubProjectFunction(0, "industry");
	public static final SubProjectFunction NO_INDUSTRY= new SubProjectFunction(1, "onindustry");
	
	public SubProjectFunction(int id, String elementName){
		super();
		this.id = id;
		this.elementName = elementName;
	}
	
	public static SubProjectFunction getOption(int id){
		if(id == 0){
			return INDUSTRY;
		}else if(id == 1){
			return NO_INDUSTRY;
		}
		else{
			return null;
		}
	}
	
	public final static SubProjectFunction[] validChoises = {INDUSTRY, NO_INDUSTRY};
	
}
