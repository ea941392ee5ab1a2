/*
 * Holds three heat flow directions as shared constants; validChoises lists all three in id order.
 */
package com.talmerex.epb.options;

public class CavityOption extends ApplicationOption {
	public static final CavityOption HEATFLOW_UPW = new CavityOption(0, "heatflowup");
	public static final CavityOption HEATFLOW_HOR = new CavityOption(1, "heatflowhor");
	public static final CavityOption HEATFLOW_DOW = new CavityOption(2, "heatflowdown");
	
	public static final CavityOption[] validChoises = {HEATFLOW_UPW,HEATFLOW_HOR,HEATFLOW_DOW};
		
	public CavityOption(int id, String elementName) {
		super();
		this.id = id;
		this.elementName = elementName;
	}
	/**
	 * Resolves 0 to upward, 1 to horizontal and 2 to downward heat flow; any other id returns
	 * null, so callers must check.
	 */
	public static CavityOption getOption(int id){
		if(id == 0)
			return HEATFLOW_UPW;
		else if(id == 1)
			return HEATFLOW_HOR;
		else if(id == 2)
			return HEATFLOW_DOW;
		else
			return null;
	}

}
