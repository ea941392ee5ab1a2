/*
 * Checks heat pump air flow input on EPW and EPU heating forms and on humidifiers. Both private
 * routines follow the same decision tree but differ in how they recognise a heat pump and in what
 * they always require. A heating form always needs the central generator and heat pump type, and
 * enters the tree only for the generic heat pump option. A humidifier always needs the heat pump
 * type, and enters the tree only when its type element is a heat pump library item. Air flow
 * fields are asked for only when setIs_f_AHU_default is not satisfied.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.HumidifierForm;
import com.talmerex.epb.forms.installation.hnc.HNC_Form;
import com.talmerex.epb.forms.installation.hnc.epu.HNC_FormEPU;
import com.talmerex.epb.forms.installation.hnc.epw.HNC_FormEPW;
import com.talmerex.epb.forms.library.HPLibraryItemForm;
import com.talmerex.epb.options.HeatMediumOption;
import com.talmerex.epb.options.HeatPumpOption;
import com.talmerex.epb.options.HeatSourceOption;

import java.util.Vector;

public class HP_AirFlowChecker extends MissingInputChecker
{
	public Vector checkRequiredInput(Form form)
	{
		this.incompleteForms.clear();
		form.accept(this);
		return this.incompleteForms;
	}
	
	private static final String[] requiredInputFromFresh =
	{
		"set_V_supply"
	};
	
	private static final String[] requiredInputFromEx =
	{
		"set_V_extr"
	};
	
	/**
	 * These are checked before the heat pump branch, so they are required even when the generator
	 * is not a heat pump.
	 */
	private static final String[] requiredInputForNullState =
	{
		"centralheatgenerator",
		"heatPump_type"
	};
	
	@Override
	public void visitHNC_FormEPW(HNC_FormEPW system)
	{
		this.visitHAndCSystemForm(system);
	}

	@Override
	public void visitHNC_FormEPU(HNC_FormEPU system)
	{
		this.visitHAndCSystemForm(system);
	}
	
	@Override
	public void visitHumidifierForm(HumidifierForm form)
	{
		this.visitHumidifierSystemForm(form);
	}

	private void visitHAndCSystemForm(HNC_Form system)
	{
		this.check(system, requiredInputForNullState);
		Object generator = system.getElement("centralheatgenerator");
		if (generator == HeatPumpOption.HEATPUMP)
		{
			Object type = system.getElement("heatPump_type");
			if (type != null)
			{
				// The heat pump type must be a Form for HeatSource and HeatMedium to be read; any
				// other value skips the air flow checks.
				if (type instanceof Form)
				{
					Object source = ((Form)type).getElement("HeatSource");
					Object medium = ((Form)type).getElement("HeatMedium");
					if (!system.hasPropertySatisfied("setIs_f_AHU_default"))
					{
						// With an exhaust air source, a fresh air medium requires set_V_supply and
						// set_V_extr, and a fresh and exhaust air medium requires only set_V_extr.
						// With a fresh and exhaust air source, a fresh air medium requires only
						// set_V_supply. Any other pair requires nothing.
						if (source == HeatSourceOption.EXHAUST_AIR)
						{
							if (medium == HeatMediumOption.FRESH_AIR)
							{
								this.check(system, requiredInputFromFresh);
								this.check(system, requiredInputFromEx);
							}
							else if (medium == HeatMediumOption.FRESH_AND_EXHAUST_AIR)
							{
								this.check(system, requiredInputFromEx);
							}
						}
						else if (source == HeatSourceOption.FRESH_AND_EXHAUST_AIR)
						{
							if (medium == HeatMediumOption.FRESH_AIR)
							{
								// The single name is passed directly; it is the same element that
								// requiredInputFromFresh holds.
								this.check(system, "set_V_supply");
							}
						}
					}
				}
			}
		}
	}
	
	private void visitHumidifierSystemForm(HumidifierForm system)
	{
		// Unlike the heating path, centralheatgenerator is not required here; the humidifier's
		// type element decides whether the tree runs.
		this.check(system, "heatPump_type");
		Object generator = system.getElement("type");
		if (generator instanceof HPLibraryItemForm)
		{
			Object type = system.getElement("heatPump_type");
			if (type != null)
			{
				if (type instanceof Form)
				{
					Object source = ((Form)type).getElement("HeatSource");
					Object medium = ((Form)type).getElement("HeatMedium");
					// The same source and medium rules as for heating forms apply from here on.
					if (!system.hasPropertySatisfied("setIs_f_AHU_default"))
					{
						if (source == HeatSourceOption.EXHAUST_AIR)
						{
							if (medium == HeatMediumOption.FRESH_AIR)
							{
								this.check(system, requiredInputFromFresh);
								this.check(system, requiredInputFromEx);
							}
							else if (medium == HeatMediumOption.FRESH_AND_EXHAUST_AIR)
							{
								this.check(system, requiredInputFromEx);
							}
						}
						else if (source == HeatSourceOption.FRESH_AND_EXHAUST_AIR)
						{
							if (medium == HeatMediumOption.FRESH_AIR)
							{
								this.check(system, "set_V_supply");
							}
						}
					}
				}
			}
		}
	}
}
