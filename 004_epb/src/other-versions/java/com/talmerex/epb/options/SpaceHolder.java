/*
 * Two shared options with ids 0 and 1, each keeping its element name in inherited fields;
 * getOption returns the matching constant or null for any other id, and validChoises holds both in
 * id order.
 */
package com.talmerex.epb.options;

public class SpaceHolder extends ApplicationOption{
	public static final SpaceHolder ALUMINIUM_AND_STEEL = new SpaceHolder(0, "alluminiumandsteel");
	public static final SpaceHolder THERMALLY_IMPROVED = new SpaceHolder(1, "thermallyimproved");
	
	public SpaceHolder(int id, String elementName){
		super();
		this.id = id;
		this.elementName = elementName;
	}
	
	public static SpaceHolder getOption(int id){
		if(id == 0){
			return ALUMINIUM_AND_STEEL;
		}else if(id == 1){
			return THERMALLY_IMPROVED;
		}
		else{
			return null;
		}
	}
	
	public final static SpaceHolder[] validChoises = {ALUMINIUM_AND_STEEL, THERMALLY_IMPROVED};
}
