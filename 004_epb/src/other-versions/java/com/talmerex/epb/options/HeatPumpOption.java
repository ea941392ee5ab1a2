/*
 * Defines a single heat-pump option with id 0 and resolves only id 0 to it; every other id gives
 * null.
 */
package com.talmerex.epb.options;

public class HeatPumpOption extends ApplicationOption {
	public static final HeatPumpOption HEATPUMP = new HeatPumpOption(0, "heatpump");
	
	public static final HeatPumpOption[] validChoises = {HEATPUMP};

	public HeatPumpOption(int id, String elementName){
		this.id = id;
		this.elementName = elementName;
	}
	
	public static HeatPumpOption getOption(int val) {
		if(val==0)
			return HEATPUMP;

		return null;
	}

}
