package com.talmerex.epb.adtmanagers.framework;

public class CreateDefaultADT 
extends
	CreateADT
{
	private Class defaultType;
	
	public CreateDefaultADT(Class defType,String adderName, String removerName, int category) {
		super(adderName,removerName,category);
		defaultType=defType;
	}

	/**
	 * The value is ignored, so every synchAspect call creates a new instance of the one default
	 * type.
	 */
	protected Class queryClass(Object value) {
		return defaultType;
	}

	protected void defineTypeMapping() {
		// no type mappings are needed, since single type is always created
	}	

}
