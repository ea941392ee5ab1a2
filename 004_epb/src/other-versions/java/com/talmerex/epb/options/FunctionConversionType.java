package com.talmerex.epb.options;

/**
 * Holds three function conversion choices, ids 0 to 2, as shared constants.
 */
public class FunctionConversionType extends ApplicationOption {

	public static final FunctionConversionType FROM_NONHEATED_TO_HEATED = new FunctionConversionType(0,"nonheated2heated");
	public static final FunctionConversionType FROM_INDUSTRY_TO_RESIDENTIAL = new FunctionConversionType(1,"industry2residential");
	public static final FunctionConversionType OTHER = new FunctionConversionType(2,"other");
	
	/**
	 * Lists the three in id order, so the index equals the id.
	 */
	public static final FunctionConversionType[] validChoises = {FROM_NONHEATED_TO_HEATED,FROM_INDUSTRY_TO_RESIDENTIAL,OTHER};	
	
	public FunctionConversionType(int id, String elementName) {
		super();
		this.id = id;
		this.elementName = elementName;
	}
	
	/**
	 * Returns the conversion with the given id, for example 1 gives FROM_INDUSTRY_TO_RESIDENTIAL;
	 * ids outside 0 to 2 return null.
	 */
	public static FunctionConversionType getOption(int id){
		if(id == 0)
			return FROM_NONHEATED_TO_HEATED;	
		else if(id == 1)
			return FROM_INDUSTRY_TO_RESIDENTIAL;
		else if(id == 2)
			return OTHER;
		else
			return null;
	}
	
	

}
