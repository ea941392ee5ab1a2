/*
 * Selects forms whose "setType" element is the given type and adds each selected form's
 * manufacturer to a set that keeps growing over every apply call on this instance, for reading
 * through getManufacturers afterwards.
 */
package com.talmerex.epb.conditions;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.SelectionCondition;

import java.util.Collection;
import java.util.TreeSet;

public class ManufacturerCollectingCondition implements SelectionCondition {
	@SuppressWarnings("rawtypes")
	private Collection manufacturers;
	private Object type;
	
	public ManufacturerCollectingCondition(Object type) {
		this.type = type;
		// A TreeSet with natural ordering keeps the manufacturers sorted and without duplicates,
		// but each value added must be comparable and non-null, or add throws.
		this.manufacturers = new TreeSet();
	}
	
	@SuppressWarnings("rawtypes")
	public Collection getManufacturers() {
		return manufacturers;
	}
	
	@SuppressWarnings("unchecked")
	public boolean apply(Object obj) {
		Form form = (Form) obj;
		boolean result = form.getElement("setType") == type;

		if (result)
			manufacturers.add(form.getElement("setManufacturer"));

		return result;
	}

}
