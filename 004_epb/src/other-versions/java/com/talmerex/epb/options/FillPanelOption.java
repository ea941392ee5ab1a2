package com.talmerex.epb.options;

/**
 * Holds six fill panel choices in two groups of three: ids 0 to 2 have no cavity and ids 3 to 5
 * have a cavity.
 */
public class FillPanelOption extends ApplicationOption {
	public static final FillPanelOption ALU_ALU_NOCAVITY = new FillPanelOption(0,"alualuno");
	public static final FillPanelOption ALU_GLASS_NOCAVITY = new FillPanelOption(1,"aluglassno");
	public static final FillPanelOption STEEL_GLASS_NOCAVITY = new FillPanelOption(2,"steelglassno");
	
	/**
	 * The cavity group repeats the material order of the first group, so adding 3 to an id gives
	 * its cavity form: 0 to 3, 1 to 4, 2 to 5.
	 */
	public static final FillPanelOption ALU_ALU_CAVITY = new FillPanelOption(3,"alualuyes");
	public static final FillPanelOption ALU_GLASS_CAVITY = new FillPanelOption(4,"aluglassyes");
	public static final FillPanelOption STEEL_GLASS_CAVITY = new FillPanelOption(5,"steelglassyes");
	
	/**
	 * Lists all six in id order, so the index equals the id.
	 */
	public static final FillPanelOption[] validChoises = {
		ALU_ALU_NOCAVITY,
		ALU_GLASS_NOCAVITY,
		STEEL_GLASS_NOCAVITY,
		ALU_ALU_CAVITY,
		ALU_GLASS_CAVITY,
		STEEL_GLASS_CAVITY
	};

	
	public FillPanelOption(int id, String elementName) {
		super();
		this.id = id;
		this.elementName = elementName;
	}
	/**
	 * Each id from 0 to 5 returns the constant at the same position in validChoises; any other id
	 * returns null.
	 */
	public static FillPanelOption getOption(int id){
		if(id == 0)
			return ALU_ALU_NOCAVITY;
		else if(id == 1)
			return ALU_GLASS_NOCAVITY;
		else if(id == 2)
			return STEEL_GLASS_NOCAVITY;
		else if(id == 3)
			return ALU_ALU_CAVITY;
		else if(id == 4)
			return ALU_GLASS_CAVITY;
		else if(id == 5)
			return STEEL_GLASS_CAVITY;
		else
			return null;
	}

}
