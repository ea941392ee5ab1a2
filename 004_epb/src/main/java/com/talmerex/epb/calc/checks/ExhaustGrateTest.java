/*
 * Tests an ExhaustGrateInputCollector on one ExhaustGrateForm built with two null constructor
 * arguments. The only test hands runAll FormElementInput entries for the grate's type and deltap
 * together, on a form with nothing filled in.
 */
package com.talmerex.epb.calc.checks;

import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.ventilation.ExhaustGrateForm;

public class ExhaustGrateTest extends CheckerTestBase {
	
	private Form grateForm;
	private FormElementInput typeCheck;
	private FormElementInput deltapCheck;

	public void setUp() throws Exception {
		input = new ExhaustGrateInputCollector();
		grateForm = new ExhaustGrateForm(null, null);
		// form and grateForm share one object, and both FormElementInput entries are bound to it.
		form = grateForm;
		
		typeCheck = new FormElementInput(grateForm,"type",placeholder);
		deltapCheck = new FormElementInput(grateForm,"deltap",placeholder);
	}
	
	public void tearDown() {
		input = null;
		grateForm = null;
		form = null;
		
		typeCheck = null;
		deltapCheck = null;
	}
	
	private void prepareGrate() throws Exception {
		
	}
	
	public void testGrateInputs() throws Exception {
		prepareGrate();
		this.runAll(new MissingInputChecker[]{typeCheck,deltapCheck});
	}
}
