package com.talmerex.epb.options;

/**
 * Holds five fan control choices, from NONE (0) to CHOKE (4).
 */
public class FanControl extends ApplicationOption {
	public static final FanControl NONE = new FanControl(0,"none");
	public static final FanControl SMOOR = new FanControl(1, "smoor");
	public static final FanControl INLET = new FanControl(2, "inlet");
	public static final FanControl BLADE = new FanControl(3, "blade");
	public static final FanControl CHOKE = new FanControl(4, "choke");

	
	/**
	 * Lists all five in id order, so validChoises[id] gives the same constant as getOption(id) for
	 * ids 0 to 4.
	 */
	public static final FanControl[] validChoises = {NONE,SMOOR,INLET,BLADE,CHOKE};
		
	public FanControl(int id, String elementName) {
		super();
		this.id = id;
		this.elementName = elementName;
	}
	/**
	 * Any id outside 0 to 4 returns null rather than throwing an error.
	 */
	public static FanControl getOption(int id){
		if(id == 0)
			return NONE;
		else if(id == 1)
			return SMOOR;
		else if(id ==2)
			return INLET;
		else if(id == 3)
			return BLADE;
		else if(id == 4)
			return CHOKE;
		else
			return null;
	}


}
