/*
 * Copies the default settings of a space from an XML element into the space through SpaceAPI,
 * passing each value with the name of the setter it targets. Names longer than 60 characters are
 * logged as a change and shortened with a numbered suffix. The counter for that suffix lives in
 * the instance, so suffix numbering runs per instance. The inherited generic entry point is
 * refused.
 */
package com.talmerex.epb.persistence.unmarshalling;

import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.ExhaustType;
import com.talmerex.epb.options.SpaceCategory;
import com.talmerex.epb.options.SpaceFunction;
import com.talmerex.epb.options.SpaceType;
import com.talmerex.epb.options.SupplyType;
import com.talmerex.epb.persistence.changelog.change.InvalidSpaceNameConstraintChange;
import com.talmerex.epb.persistence.exception.IncorrectMethodCallException;

import org.dom4j.Element;

public class SpaceUnmarshaller extends FormUnmarshaller {
	
	/**
	 * Next suffix index for a shortened space name; it rises only when a name is shortened.
	 */
	private int spacesIndex = 1;

	public SpaceUnmarshaller(UnmarshallHelper helper) {
		super(helper);
	}

	/**
	 * Applies the values in a fixed order. A ConstraintFailedException from any edit propagates,
	 * so the later values, including name and code, are not applied and spacesIndex stays
	 * unchanged.
	 */
	public void unMarshallSpaceFormDefaults(Element el, SpaceAPI api) throws ConstraintFailedException{
		api.editFunction(SpaceFunction.getOption(unmarshallOptionType(
				"function", el)));
		api.editBooleanValue(unmarshallBoolean("newwindows", el),"setHasNewWindows");
		api.editSpaceCategory(SpaceCategory.getOption(unmarshallOptionType(
				"spcategory", el)));
		api.editSpaceType(SpaceType.getOption(unmarshallOptionType("sptype", el)));
		api.editSupplyType(SupplyType.getOption(unmarshallOptionType("suptype",
				el)));
		api.editExhaustType(ExhaustType.getOption(unmarshallOptionType("exhtype",
				el)));
		api.editBooleanValue(unmarshallBoolean("personsknown", el),
				"setDesignKnown");
		api.editIntegerValue(unmarshallInteger("persons", el),
				"set_n_pers_design");
		api.editBooleanValue(unmarshallBoolean("toiletsknown", el),
				"setNumberKnown");
		api.editIntegerValue(unmarshallInteger("toilets", el),
				"setNumber");
		api.editBooleanValue(unmarshallBoolean("smoking", el),
				"setSmokingAllowed");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("mechsup1", el),
				"set_q_supply_design_fresh");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("mechsup2", el),
				"set_q_supply_design_non_fresh");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("mechexh", el),
				"set_q_exhaust_design");
		String naam = unmarshallString("name", el);
		// An over-long name is logged each time it occurs, with no duplicate check. It is cut so
		// that name plus suffix is exactly 60 characters: a suffix of length k keeps the first 60
		// - k characters.
		if(naam != null && naam.length() > 60){
			helper.getChangeLogger().addChange(new InvalidSpaceNameConstraintChange(naam, 60));
			String suffix = UnmarshallUtility.getConversionSuffix(spacesIndex);
			naam = naam.substring(0, 60 - suffix.length()) + suffix;
			spacesIndex++;
		}
		api.editStringValue(naam,
				"setName");
		api.editStringValue(unmarshallString("code", el),
				"code");
	}
	
	/**
	 * Spaces load only through unMarshallSpaceFormDefaults; this entry point always throws.
	 */
	@Override
	public Form unmarshall(Element el, Form form) throws ConstraintFailedException {
		throw new IncorrectMethodCallException("Don't call this.");
	}
	
}
