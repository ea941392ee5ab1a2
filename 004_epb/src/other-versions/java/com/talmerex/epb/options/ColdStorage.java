/*
 * Holds the single cold storage choice, with id 0.
 */
package com.talmerex.epb.options;

public class ColdStorage extends ApplicationOption {
	public static final ColdStorage COLDSTORAGE = new ColdStorage(0, "coldstorage");
	
	public static final ColdStorage[] validChoises = {COLDSTORAGE};
		
	public ColdStorage(int id, String elementName) {
		super();
		this.id = id;
		this.elementName = elementName;
	}

	/**
	 * Only id 0 resolves; every other id returns null.
	 */
	public static ColdStorage getOption(int id){
		if(id == 0)
			return COLDSTORAGE;
		else
			return null;
	}

}
