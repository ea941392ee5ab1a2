package com.talmerex.epb.options;

/**
 * Holds two power basis choices for fans, maximal (0) and nominal (1).
 */
public class FanFuel extends ApplicationOption {
	public static final FanFuel MAXIMAL_POWER = new FanFuel(0,"maximalpower");
	public static final FanFuel NOMINAL_POWER = new FanFuel(1,"nominalpower");

	public static final FanFuel[] validChoises = {MAXIMAL_POWER,NOMINAL_POWER};

		
	public FanFuel(int id, String elementName) {
		super();
		this.id = id;
		this.elementName = elementName;
	}
	/**
	 * Returns the constant for id 0 or 1; every other id gives null.
	 */
	public static FanFuel getOption(int id){
		if(id == 0)
			return MAXIMAL_POWER;
		else if(id == 1)
			return NOMINAL_POWER;
		else
			return null;
	}

}
