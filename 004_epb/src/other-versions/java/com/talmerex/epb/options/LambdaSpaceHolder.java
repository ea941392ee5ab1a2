/*
 * Defines two options, VALUE_02 with id 0 and VALUE_04 with id 1, and resolves an id back to its
 * shared constant.
 */
package com.talmerex.epb.options;

public class LambdaSpaceHolder extends ApplicationOption {
	public static final LambdaSpaceHolder VALUE_02 = new LambdaSpaceHolder(0, "value02");
	public static final LambdaSpaceHolder VALUE_04 = new LambdaSpaceHolder(1, "value04");
	public static final LambdaSpaceHolder[] validChoises = {VALUE_02, VALUE_04};
	
	public LambdaSpaceHolder(int id, String elementName){
		this.id = id;
		this.elementName = elementName;
	}

	/**
	 * Ids other than 0 and 1 return null.
	 */
	public static LambdaSpaceHolder getOption(int val) {
		if(val==0)
			return VALUE_02;
		if(val==1)
			return VALUE_04;

		return null;
	}

}
