/*
 * Tests FreeAreaCollector on a fresh SpaceForm. setUp pairs the collector with a FormElementInput
 * for set_A_f_rmr, the only element that collector asks for, and testFreeArea hands that single
 * entry to runAll.
 */
package com.talmerex.epb.calc.checks;

import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.SpaceForm;

public class SpaceAreaTest extends CheckerTestBase {
	
	private Form spaceForm;
	private FormElementInput areaCheck;
	
	public void setUp() throws Exception {
		input = new FreeAreaCollector();
		spaceForm = new SpaceForm(null, null);
		form = spaceForm;
		
		// The element name must match the string FreeAreaCollector passes to requireElement.
		areaCheck = new FormElementInput(spaceForm,"set_A_f_rmr",placeholder);
	}
	
	public void tearDown() {
		input = null;
		spaceForm = null;
		form = null;
		
		areaCheck = null;
	}
	
	private void prepareSpaceForm() throws Exception {
	}
	
	public void testFreeArea() throws Exception {
		this.prepareSpaceForm();
		this.runAll(new MissingInputChecker[]{areaCheck});
	}
}
