package com.talmerex.epb.options;

/**
 * Holds four facade opening calculation methods, but offers only three of them as choices.
 */
public class FacadeOpeningCalcMethod extends ApplicationOption {
	public static final FacadeOpeningCalcMethod SIMPLIFIED_NO_VENTILATION = new FacadeOpeningCalcMethod(0,"simplifiednoventilation");
	public static final FacadeOpeningCalcMethod SIMPLIFIED_VENTILATION = new FacadeOpeningCalcMethod(1,"simplifiedventilation");
	public static final FacadeOpeningCalcMethod DEFAULT = new FacadeOpeningCalcMethod(2,"default");
	/**
	 * EQ (id 3) is not in validChoises; getOption is the only way shown to reach it.
	 */
	public static final FacadeOpeningCalcMethod EQ = new FacadeOpeningCalcMethod(3,"eq");
	
	/**
	 * Index matches id for the three listed methods, ids 0 to 2.
	 */
	public static final FacadeOpeningCalcMethod[] validChoises = {SIMPLIFIED_NO_VENTILATION, SIMPLIFIED_VENTILATION, DEFAULT};
		
	public FacadeOpeningCalcMethod(int id, String elementName) {
		super();
		this.id = id;
		this.elementName = elementName;
	}
	/**
	 * Returns all four methods by id, so a stored 3 yields EQ even though no list offers it; other
	 * ids return null.
	 */
	public static FacadeOpeningCalcMethod getOption(int id){
		if(id == 0)
			return SIMPLIFIED_NO_VENTILATION;
		else if(id == 1)
			return SIMPLIFIED_VENTILATION;
		else if(id == 2)
			return DEFAULT;
		else if(id ==3)
			return EQ;
		else
			return null;
	}

}
