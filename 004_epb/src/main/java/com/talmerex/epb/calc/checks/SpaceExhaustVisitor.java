/*
 * Gathers missing inputs for a space's exhaust side. Each visited space first passes through the
 * collector. It then needs "exhausttype" unless "setHasNewWindows" is satisfied, and after that
 * each form in its "exhaustgrates" collection is visited. Each visited grate must have
 * "set_A_exhaust_ducti_design".
 */
package com.talmerex.epb.calc.checks;

import com.talmerex.epb.validation.BaseRequirementsVisitor;
import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.ventilation.ExhaustGrateForm;

public class SpaceExhaustVisitor extends BaseRequirementsVisitor
{	
	private MissingInputChecker collector = new SpaceExhaustCollector();

	public void visitSpaceForm(SpaceForm form)
	{
		addMissingInputs(collector.check(form));
		if (!form.hasPropertySatisfied("setHasNewWindows"))
		{
			requireElement(form, "exhausttype");
		}
		form.traverseCollection(this,"exhaustgrates");
	}
	
	public void visitExhaustGrate(ExhaustGrateForm form)
	{
		requireElement(form, "set_A_exhaust_ducti_design");
	}

	/**
	 * Replaces the default SpaceExhaustCollector. Visits made after this call use the new
	 * collector.
	 */
	public void setCollector(MissingInputChecker collector)
	{
		this.collector = collector;
	}	
}
