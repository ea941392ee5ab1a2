/*
 * Copies the fields of one SpaceForm onto a supplied element: most become attributes whose values
 * come from the inherited getAspect with a key string per field, while function, category, type,
 * supply type and exhaust type are added through the inherited marshallOption.
 */
package com.talmerex.epb.persistence.marshalling;

import com.talmerex.epb.forms.construction.SpaceForm;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;

public class SpaceMarshaller extends FormMarshaller{
	
	SpaceForm spaceForm;
	Element el;
	
	public SpaceMarshaller(SpaceForm spaceForm, Element el)
	{
		this.el=el;
		this.spaceForm=spaceForm;
	}
	
	/**
	 * Call only after construction with a non-null element; the key strings must match what
	 * getAspect and marshallOption accept, and they differ in form, e.g. "setName" for name but
	 * "code" for code.
	 */
	public void marshallSpaceForm()
	{
		el.add(DocumentHelper.createAttribute(el, "name",this.getAspect( spaceForm,"setName")));
		el.add(DocumentHelper.createAttribute(el, "code", this.getAspect( spaceForm,"code")));
		
		// marshallOption builds a node from the form, the output name and the key, and that node
		// is added to el.
		el.add(this.marshallOption(spaceForm, "function","setFunction"));
		el.add(DocumentHelper.createAttribute(el, "newwindows",this.getAspect( spaceForm,"setHasNewWindows")));
		el.add(this.marshallOption(spaceForm, "spcategory","category"));
		el.add(this.marshallOption(spaceForm, "sptype","type"));
		el.add(this.marshallOption(spaceForm, "suptype","supplytype"));
		el.add(this.marshallOption(spaceForm, "exhtype","exhausttype"));
		el.add(DocumentHelper.createAttribute(el, "surface",this.getAspect( spaceForm,"set_A_f_rmr")));
		el.add(DocumentHelper.createAttribute(el, "personsknown",this.getAspect( spaceForm,"setDesignKnown")));
		el.add(DocumentHelper.createAttribute(el, "persons",this.getAspect( spaceForm,"set_n_pers_design")));
		el.add(DocumentHelper.createAttribute(el, "toiletsknown",this.getAspect( spaceForm,"setNumberKnown")));
		el.add(DocumentHelper.createAttribute(el, "toilets",this.getAspect( spaceForm,"setNumber")));
		el.add(DocumentHelper.createAttribute(el, "smoking",this.getAspect( spaceForm,"setSmokingAllowed")));
		el.add(DocumentHelper.createAttribute(el, "mechsup1",this.getAspect( spaceForm,"set_q_supply_design_fresh")));
		el.add(DocumentHelper.createAttribute(el, "mechsup2",this.getAspect( spaceForm,"set_q_supply_design_non_fresh")));
		el.add(DocumentHelper.createAttribute(el, "mechexh",this.getAspect( spaceForm,"set_q_exhaust_design")));
	}

}
