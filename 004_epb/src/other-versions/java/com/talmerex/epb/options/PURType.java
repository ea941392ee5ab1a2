/*
 * Declares three shared PURType instances, each with an id, a conductivity value and an element
 * name, and lists them in id order in validChoises. getOption maps an id back to its instance and
 * returns null for any index other than 0, 1 or 2.
 */
package com.talmerex.epb.options;

public class PURType extends MaterialOption
{
	public static final PURType NON_CERT_EXT = new PURType(0, 0.0411764705882353, "no_cert_ext");
	public static final PURType CERT_ROOFAPP_INT = new PURType(1, 0.03294117647058824, "cert_roofapp_int");
	public static final PURType CERT_FLOORAPP_INT = new PURType(2, 0.03027027027027027, "cert_floorapp_int");
	
	public static final PURType[] validChoises = {
		NON_CERT_EXT, 
		CERT_ROOFAPP_INT, 
		CERT_FLOORAPP_INT
	};
	
	public PURType(int id, double conductivity, String elementName)
	{
		this.id = id;
		this.elementName = elementName;
		this.conductivity = conductivity;
	}
	
	
	public static PURType getOption(int index) 
	{
		if(index == 0)
			return NON_CERT_EXT;
		
		else if(index == 1)
			return CERT_ROOFAPP_INT;
		
		else if(index == 2)
			return CERT_FLOORAPP_INT;
		else 
			return null;
	}
}
