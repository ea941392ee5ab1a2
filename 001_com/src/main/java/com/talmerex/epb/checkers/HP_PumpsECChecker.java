/*
 * Checks heat pump pump power input on EPW and EPU heating forms and on humidifiers, in the same
 * shape as the air flow checker. Once a heat pump whose type is a Form is found, set_P_pumps is
 * required only when setPumpPowerKnown is satisfied and the source is groundwater, or soil with
 * setHasHeatSupplyToEvaporator satisfied. A heating form also always needs the central generator
 * and heat pump type; a humidifier needs only the heat pump type.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.HumidifierForm;
import com.talmerex.epb.forms.installation.hnc.HNC_Form;
import com.talmerex.epb.forms.installation.hnc.epu.HNC_FormEPU;
import com.talmerex.epb.forms.installation.hnc.epw.HNC_FormEPW;
import com.talmerex.epb.forms.library.HPLibraryItemForm;
import com.talmerex.epb.options.HeatPumpOption;
import com.talmerex.epb.options.HeatSourceOption;

import java.util.Vector;

public class HP_PumpsECChecker extends MissingInputChecker
{
	public Vector checkRequiredInput(Form form)
	{
		this.incompleteForms.clear();
		form.accept(this);
		return this.incompleteForms;
	}
	
	private static final String[] requiredInput =
	{
		 "set_P_pumps"
	};
	/**
	 * These are checked before the heat pump branch, so they are required for every heating form,
	 * whatever its generator.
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
				if (type instanceof Form)
				{
					Object source = ((Form)type).getElement("HeatSource");
					if (system.hasPropertySatisfied("setPumpPowerKnown"))
					{
						// For example, a known pump power with a soil source but
						// setHasHeatSupplyToEvaporator not satisfied requires nothing more.
						// Sources other than groundwater and soil never require set_P_pumps.
						if (source == HeatSourceOption.GROUNDWATER)
						{
							this.check(system, requiredInput);
						}
						else if (source == HeatSourceOption.SOIL)
						{
							if (system.hasPropertySatisfied("setHasHeatSupplyToEvaporator"))
							{
								this.check(system, requiredInput);
							}
						}
					}
				}
			}
		}
	}
	
	private void visitHumidifierSystemForm(HumidifierForm system)
	{
		// Here a heat pump is recognised by a library item in type, not by the generic heat pump
		// option.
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
					// Past this point, the rules match the heating form path exactly.
					if (system.hasPropertySatisfied("setPumpPowerKnown"))
					{
						if (source == HeatSourceOption.GROUNDWATER)
						{
							this.check(system, requiredInput);
						}
						else if (source == HeatSourceOption.SOIL)
						{
							if (system.hasPropertySatisfied("setHasHeatSupplyToEvaporator"))
							{
								this.check(system, requiredInput);
							}
						}
					}
				}
			}
		}
	}
}
