/*
 * Walks an AOR form's "supplygrates" collection only when "setIsSupplyThroughAOR" is satisfied.
 * For each grate form reached, it adds whatever the collector reports as missing. The collector
 * defaults to a SupplyGrateCollector, can be replaced through setCollector, and is protected so
 * subclasses can reach it.
 */
package com.talmerex.epb.calc.checks;

import com.talmerex.epb.validation.BaseRequirementsVisitor;
import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.ventilation.SupplyGrateForm;

/**
 * The Visitor pattern implementation for querying missing inputs for supply grates.
 */
public class SupplyGrateVisitor2 extends BaseRequirementsVisitor
{		

	protected MissingInputChecker collector = new SupplyGrateCollector();
	
	/**
	 * Visit AOR Form
	 */
	public void visitAORForm(AORForm form)
	{
		if (form.hasPropertySatisfied("setIsSupplyThroughAOR"))
		{
			form.traverseCollection(this, "supplygrates");
		}
	}	
		
	
	public void visitSupplyGrateForm(SupplyGrateForm form)
	{
		addMissingInputs(collector.check(form));
	}
	 
	public void setCollector(MissingInputChecker collector)
	{
		this.collector = collector;		
	}
}
