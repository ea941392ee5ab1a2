package com.talmerex.epb.options;

/**
 * Holds two glazing choices: SINGLE, whose element name is "simple", and MULTIPLE.
 */
public class GlazingOption extends ApplicationOption {
	public static final GlazingOption SINGLE = new GlazingOption(0,"simple");
	public static final GlazingOption MULTIPLE = new GlazingOption(1,"multiple");
	
	public static final GlazingOption[] validChoises = {SINGLE,MULTIPLE};
	
	public GlazingOption(int id, String elementName) {
		super();
		this.id = id;
		this.elementName = elementName;
	}
	/**
	 * Returns SINGLE for 0 and MULTIPLE for 1; any other id returns null.
	 */
	public static GlazingOption getOption(int id){
		if(id == 0){
			return SINGLE;	
		}else if ( id == 1){
			return MULTIPLE;
		}else
			return null;
	}

}
