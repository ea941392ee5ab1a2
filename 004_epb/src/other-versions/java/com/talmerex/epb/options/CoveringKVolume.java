package com.talmerex.epb.options;

/**
 * Holds one choice, NONE, with id 0 and element name "coveringkvolume".
 */
public class CoveringKVolume extends ApplicationOption {
	public static final CoveringKVolume NONE = new CoveringKVolume(0, "coveringkvolume");
	
	public static final CoveringKVolume[] validChoises = {NONE};
		
	public CoveringKVolume(int id, String elementName) {
		super();
		this.id = id;
		this.elementName = elementName;
	}
	/**
	 * Returns NONE for id 0 and null for anything else.
	 */
	public static CoveringKVolume getOption(int id){
		if(id == 0)
			return NONE;
		else
			return null;
	}

}
