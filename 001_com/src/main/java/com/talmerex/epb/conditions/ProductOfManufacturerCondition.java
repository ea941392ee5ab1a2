/*
 * Accepts a form when its setManufacturer equals the configured manufacturer and its element under
 * typeAspect is identical to the configured type.
 */
package com.talmerex.epb.conditions;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.SelectionCondition;

public class ProductOfManufacturerCondition implements SelectionCondition {

	private String manufacturer;

	/**
	 * This constructor leaves typeAspect and type null.
	 */
	public ProductOfManufacturerCondition(String manufacturer) {
		this.manufacturer = manufacturer;
	}

	private String typeAspect ;
	private Object type ;
	public ProductOfManufacturerCondition(String manufacturer, Object type,
	        String typeAspect) {
	    super();
	    this.manufacturer = manufacturer;
	    this.type = type;
	    this.typeAspect = typeAspect;
    }

    public boolean apply(Object object) {
		Form f = (Form)object;
		// equals is called on the form's value, so a form without a manufacturer throws
		// NullPointerException.
		boolean equalManufacturer = f.getElement("setManufacturer").equals(manufacturer);
		boolean equalType = f.getElement(typeAspect) == type;
		return equalManufacturer & equalType ;
	}

}
