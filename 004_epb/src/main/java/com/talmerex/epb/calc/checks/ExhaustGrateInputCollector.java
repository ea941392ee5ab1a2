/*
 * Collects the "type" and "deltap" inputs missing from exhaust grate forms: check clears the
 * inherited list, sends this checker through the form, and visitExhaustGrate requires both keys on
 * each grate it visits.
 */
package com.talmerex.epb.calc.checks;

import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.ventilation.ExhaustGrateForm;

import java.util.Vector;

public class ExhaustGrateInputCollector extends MissingInputChecker
{
	private static final String[] requiredInputFromExhaustGrateMin =
		new String[] { "type", "deltap" };

	public Vector check(Form form)
	{
		missingInputs.clear();
		form.accept(this);
		return missingInputs;
	}

	public void visitExhaustGrate(ExhaustGrateForm form)
	{
		requireElements(form, requiredInputFromExhaustGrateMin);
	}

}
