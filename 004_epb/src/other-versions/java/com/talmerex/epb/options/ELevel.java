package com.talmerex.epb.options;

/**
 * Holds the two level choices, EPW with id 0 and EPU with id 1.
 */
public class ELevel extends ApplicationOption {
	public static final ELevel EPW = new ELevel(0,"epw");
	public static final ELevel EPU = new ELevel(1,"epu");
	
	
	public static final ELevel[] validChoises = {EPW,EPU};
		
	public ELevel(int id, String elementName) {
		super();
		this.id = id;
		this.elementName = elementName;
	}
	/**
	 * Any id other than 0 or 1 returns null.
	 */
	public static ELevel getOption(int id){
		if(id == 0)
			return EPW;
		else if(id == 1)
			return EPU;
		else
			return null;
	}
}
