/*
 * Requires a cooling system type on the EPU form and, unless that type is NO_ACTIVE_COOLING, a
 * cooling generator.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.hnc.epu.HNC_FormEPU;
import com.talmerex.epb.options.CoolingSystemType;

import java.util.Vector;

public class GeneratorEffCoolingCalcChecker extends MissingInputChecker
{
	public Vector checkRequiredInput(Form form)
	{
		this.incompleteForms.clear();
		form.accept(this);
		return this.incompleteForms;
	}
	
	@Override
	public void visitHNC_FormEPU(HNC_FormEPU system)
	{
		this.check(system, "coolingsystemtype");
		Object type = system.getElement("coolingsystemtype");
		// An unset type is not NO_ACTIVE_COOLING, so a missing type also makes the generator
		// required.
		if (type != CoolingSystemType.NO_ACTIVE_COOLING)
		{
			this.check(system, "coolinggenerator");
		}
	}
	
}
