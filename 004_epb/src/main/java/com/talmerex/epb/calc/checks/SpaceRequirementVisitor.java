/*
 * Reports missing inputs for a space form by branching on its "setFunction" value. check clears
 * the inherited missingInputs, lets the form accept this visitor, and returns that same Vector,
 * which the next call clears again. Nonresidential spaces delegate to one collector and add fields
 * demanded by two flags. Residential spaces delegate to a second collector for four kinds, or
 * demand "kind" when it is unset.
 */
package com.talmerex.epb.calc.checks;

import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.options.SpaceFunction;
import com.talmerex.epb.options.SpaceKind;

import java.util.Vector;

public class SpaceRequirementVisitor extends MissingInputChecker
{
	/**
	 * These defaults stay in use unless the setters below replace them. The tests install
	 * ToggleSequence instances here.
	 */
	private MissingInputChecker nonresidentialCollector = new SpaceVisitor2();
	private MissingInputChecker residentialCollector = new FreeAreaCollector();

	public Vector check(Form form)
	{
		missingInputs.clear();
		form.accept(this);
		return missingInputs;
	}	
	
	public void visitSpaceForm(SpaceForm form)
	{	
		// Values are compared with ==, so only the exact SpaceFunction constants pick a branch.
		// Any other value, null included, falls to the final else and requires setFunction.
		if (form.getElement("setFunction") == SpaceFunction.NONRESIDENTIAL) 
		{
			addMissingInputs(nonresidentialCollector.check(form));
			if (form.hasPropertySatisfied("setDesignKnown"))
				requireElement(form, "set_n_pers_design");
			if (form.hasPropertySatisfied("setNumberKnown"))
				requireElement(form, "setNumber");
		}
		else if (form.getElement("setFunction") == SpaceFunction.RESIDENTIAL) 
		{
			// Kinds are compared by identity as well. A residential kind that is neither one of
			// these four nor null adds nothing.
			if (form.getElement("kind") == SpaceKind.LIVING_ROOM 
					|| form.getElement("kind") == SpaceKind.RECREATION_ROOM
					|| form.getElement("kind") == SpaceKind.BATH_ROOM
					|| form.getElement("kind") == SpaceKind.KITCHEN
			)
			{
					addMissingInputs(residentialCollector.check(form));
			}
			else if (form.getElement("kind") == null)
			{
				// Reached only when the function is RESIDENTIAL and no kind is stored.
				requireElement(form,"kind");
			}			
		}
		else 			
		{
			requireElement(form, "setFunction");
		}
	}
	
	public void setNonresidentialCollector(
			MissingInputChecker nonresidentialCollector)
	{
		this.nonresidentialCollector = nonresidentialCollector;
	}
	
	public void setResidentialCollector(
			MissingInputChecker freeareaCollector)
	{
		this.residentialCollector = freeareaCollector;
	}

}
