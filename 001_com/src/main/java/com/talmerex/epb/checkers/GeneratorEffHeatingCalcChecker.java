/*
 * Checks heating generator input on EPW and EPU forms through one shared routine. Central and
 * common systems need a central generator. A heat pump option passes the form to the SPF checker.
 * A condensing library generator needs the design return temperature when designtempknown is
 * satisfied, and the emission system type otherwise. NONE and LOCAL systems need a local
 * generator, and any other type, including an unset one, gets only the type check.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.hnc.HNC_Form;
import com.talmerex.epb.forms.installation.hnc.epu.HNC_FormEPU;
import com.talmerex.epb.forms.installation.hnc.epw.HNC_FormEPW;
import com.talmerex.epb.forms.library.HeatGeneratorLibraryItemForm;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.options.HeatPumpOption;
import com.talmerex.epb.options.HeatingSystemType;

import java.util.Vector;

public class GeneratorEffHeatingCalcChecker extends MissingInputChecker
{
	private MissingInputChecker SPFChecker = new HP_SPFChecker();
	
	public Vector checkRequiredInput(Form form)
	{
		this.incompleteForms.clear();
		form.accept(this);
		return this.incompleteForms;
	}
	
	@Override
	public void visitHNC_FormEPW(HNC_FormEPW system)
	{
		this.checkSystem(system);
	}

	@Override
	public void visitHNC_FormEPU(HNC_FormEPU system)
	{
		this.checkSystem(system);
	}
	
	private void checkSystem(HNC_Form system)
	{
		this.check(system, "heatingsystemtype");
		Object heatingSystem = system.getElement("heatingsystemtype");
		if (heatingSystem == HeatingSystemType.CENTRAL 
			| heatingSystem == HeatingSystemType.COMMON )
		{
			this.check(system, "centralheatgenerator");
			Object centralGenerator = system.getElement("centralheatgenerator");
			// This reference test matches only the generic heat pump option; a library generator
			// of any type other than CONDENSING adds no checks.
			if (centralGenerator == HeatPumpOption.HEATPUMP)
			{
				this.mergeResults(this.SPFChecker.checkRequiredInput(system));
			}
			else if (centralGenerator instanceof HeatGeneratorLibraryItemForm)
			{
				HeatGeneratorLibraryItemForm generatorLib = (HeatGeneratorLibraryItemForm) centralGenerator;
				Object type = generatorLib.getElement("type");
				if (type == HeatGeneratorOption.CONDENSING)
				{
					// For example, a condensing generator with designtempknown not satisfied
					// requires emissionSystemType instead of the return temperature.
					if (system.hasPropertySatisfied("designtempknown"))
					{
						this.check(system, "setDesignReturnTemperature");
					}
					else 
					{
						this.check(system, "emissionSystemType");
					}
				}
			}
		}
		else if (heatingSystem == HeatingSystemType.NONE || heatingSystem == HeatingSystemType.LOCAL)
		{
			this.check(system, "localheatgenerator");
		}
	}

	/**
	 * Replaces the checker used for heat pump SPF input.
	 * @param pSPFChecker
	 */
	public void setSPFChecker(MissingInputChecker pSPFChecker) 
	{
		// The replacement is used by every later checkSystem call on this instance.
		this.SPFChecker = pSPFChecker;
	}
}
