/*
 * Two shared options, bath with id 0 and sink with id 1; getOption returns the matching constant
 * or null, and validChoises lists both in id order.
 */
package com.talmerex.epb.options;

public class TapNodeType extends ApplicationOption{
	public static final TapNodeType BATH = new TapNodeType(0, "bath");
	public static final TapNodeType SINK= new TapNodeType(1, "sink");
	
	public TapNodeType(int id, String elementName){
		super();
		this.id = id;
		this.elementName = elementName;
	}
	
	public static TapNodeType getOption(int id){
		if(id == 0){
			return BATH;
		}else if(id == 1){
			return SINK;
		}
		else{
			return null;
		}
	}
	
	public final static TapNodeType[] validChoises = {BATH, SINK};
	
}
