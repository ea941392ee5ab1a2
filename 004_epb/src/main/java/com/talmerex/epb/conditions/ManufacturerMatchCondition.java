/*
 * Selects forms whose "setManufacturer" element equals the given manufacturer and whose named
 * element is identical to the given value.
 */
package com.talmerex.epb.conditions;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.SelectionCondition;

import java.util.Objects;

public class ManufacturerMatchCondition implements SelectionCondition {
	private String manufacturer;
	private Object value;
	private String elementName;
			
	/**
	 * Leaves value and elementName null.
	 */
	public ManufacturerMatchCondition(String manufacturer) {
		this.manufacturer = manufacturer;
	}
	
	public ManufacturerMatchCondition(String manufacturer, Object value, String elementName) {
		this.manufacturer = manufacturer;
		this.value = value;
		this.elementName = elementName;
	}

	@Override
	public boolean apply(Object obj) {
		Form form = (Form) obj;
		// Objects.equals compares the manufacturer by value and treats two nulls as equal, while
		// the second test uses identity; the non-short-circuit & evaluates both.
		return Objects.equals(form.getElement("setManufacturer"), manufacturer) 
				& form.getElement(elementName) == value;
	}

}
