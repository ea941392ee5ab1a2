/*
 * Test fixture for SpaceRmrVisitor on a space that holds one fitting. setUp builds the two forms
 * and four FormElementInput checkers, each bound to one field name and the inherited placeholder.
 * Each verify method first sets the space's setLrmrCalculatedInternally flag. It then hands runAll
 * the checkers for the fields that this setting makes relevant.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.installation.FittingForm;

public class SpaceFittingTest extends CheckerTestBase {

	private Form spaceForm, fittingForm;
	private FormElementInput afRmrInput, typeInput, nkInput, lrmrInput;
	
	public void setUp() throws Exception {
		input = new SpaceRmrVisitor();
		spaceForm = new SpaceForm(null,null);
		fittingForm = new FittingForm(null,spaceForm);
		
		form = spaceForm;
		
		// The fitting is given the space as parent and is also stored under fittings, so the two
		// forms are linked both ways.
		spaceForm.addElement("fittings", fittingForm);
		
		afRmrInput = new FormElementInput(spaceForm, "set_A_f_rmr",placeholder);
		typeInput = new FormElementInput(fittingForm, "setType",placeholder);
		nkInput = new FormElementInput(fittingForm, "set_n_k",placeholder);
		lrmrInput = new FormElementInput(spaceForm, "get_L_rmr",placeholder);
		
	}

	
	public void tearDown() {
		spaceForm = fittingForm = null;
		form = null;
		afRmrInput = null;
		typeInput = nkInput = lrmrInput = null;
		input = null;
	}

	/**
	 * This method is empty, so the helpers that call it change nothing besides the flag they set.
	 */
	private void resetRecords() throws Exception {
	}
	
	private void setLrmrInternal() throws Exception {
		resetRecords();
		spaceForm.addElement("setLrmrCalculatedInternally", Boolean.TRUE,false);
	}
	
	private void clearLrmrInternal() throws Exception {
		resetRecords();
		spaceForm.addElement("setLrmrCalculatedInternally", Boolean.FALSE,false);
	}
	
	public void resetState() throws Exception {
		resetRecords();
	}
	
	public void verifyLrmrInternal() throws Exception {
		setLrmrInternal();
		runAll(new MissingInputChecker[] {afRmrInput, typeInput, nkInput});
	}
	
	public void verifyLrmrExternal() throws Exception {
		clearLrmrInternal();
		runAll(new MissingInputChecker[] {lrmrInput});
	}
}
