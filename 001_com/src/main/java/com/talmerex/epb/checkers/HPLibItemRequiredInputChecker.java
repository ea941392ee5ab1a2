/*
 * Checks a heat pump library item. The six base elements are always required. set_P_HP is required
 * for groundwater or soil sources and set_delta_theta_test for a water medium. set_V_test and
 * set_V_max are required for certain exhaust air and fresh air pairs of source and medium. Each
 * condition is tested on its own, so several sets can apply to the same item.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.aspects.HPLibItemAspects;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.HPLibraryItemForm;
import com.talmerex.epb.options.HeatMediumOption;
import com.talmerex.epb.options.HeatSourceOption;

import java.util.Vector;

public class HPLibItemRequiredInputChecker extends MissingInputChecker implements HPLibItemAspects 
{
	private static final String[] requiredInputFromHPLibItem = 
	{
		"setName",
		"setManufacturer",
		"setProductid",
		"set_COP_test",
		"HeatSource",
		"HeatMedium"
	};
	
	private static final String[] requiredInputFromHPLibItemWhenHMNotAir =
	{
		"set_delta_theta_test"
	};
	
	private static final String[] requiredInputFromHPLibItemWhenHSNotAir =
	{
		"set_P_HP"
	};
	
	private static final String[] requiredInputFromHPLibItemHSAndHM =
	{
		"set_V_test",
		"set_V_max"
	};
	
	public Vector checkRequiredInput(Form form)
	{
		this.incompleteForms.clear();
		form.accept(this);
		return this.incompleteForms;
	}

	@Override
	public void visitHeatPumpLibraryItemForm(HPLibraryItemForm form) 
	{
		this.check(form, requiredInputFromHPLibItem);
		// Both options are read after the base check, so an unset source or medium matches none of
		// the conditions below and adds nothing.
		Object hsOption = form.getElement("HeatSource");
		Object hmOption = form.getElement("HeatMedium");
		if (hsOption == HeatSourceOption.GROUNDWATER 
			|| hsOption == HeatSourceOption.SOIL)
		{
			this.check(form, requiredInputFromHPLibItemWhenHSNotAir);
		}
		if (hmOption == HeatMediumOption.WATER)
		{
			this.check(form, requiredInputFromHPLibItemWhenHMNotAir);
		}
		// For example, an exhaust air source with a fresh and exhaust air medium requires
		// set_V_test and set_V_max, while the same source with a water medium adds only
		// set_delta_theta_test.
		if (hsOption == HeatSourceOption.EXHAUST_AIR 
			&& (hmOption == HeatMediumOption.FRESH_AIR || hmOption == HeatMediumOption.FRESH_AND_EXHAUST_AIR))
		{
			this.check(form, requiredInputFromHPLibItemHSAndHM);
		}
		if (hsOption == HeatSourceOption.FRESH_AND_EXHAUST_AIR 
				&& (hmOption != null && hmOption == HeatMediumOption.FRESH_AIR))
		{
			this.check(form, requiredInputFromHPLibItemHSAndHM);
		}
		
	}	
}
