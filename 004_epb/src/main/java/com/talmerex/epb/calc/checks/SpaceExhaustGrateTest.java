/*
 * Tests a SpaceExhaustVisitor, with a ToggleSequence injected as its collector, on a SpaceForm
 * that holds one ExhaustGrateForm under exhaustgrates. testExhaustType hands runAll the recorder
 * and the space's exhausttype entry while no exhaust type is set. testExhaustDuct sets exhausttype
 * to EXHAUST_GRATE and hands over an entry on the grate form, not the space.
 */
package com.talmerex.epb.calc.checks;

import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.ventilation.ExhaustGrateForm;
import com.talmerex.epb.options.ExhaustType;

public class SpaceExhaustGrateTest extends CheckerTestBase {
	
	private ToggleSequence exhaustRecorder = new ToggleSequence();
	
	private Form spaceForm;
	private Form grateForm;
	
	private FormElementInput exhaustTypeCheck;
	private FormElementInput exhaustDuctCheck;
	
	public void setUp() throws Exception {
		input = new SpaceExhaustVisitor();
		((SpaceExhaustVisitor)input).setCollector(exhaustRecorder);
		exhaustRecorder.setLabel("ExhaustDesignRateChecker");
		
		spaceForm = new SpaceForm(null, null);
		// The grate gets spaceForm as its second constructor argument and is also added to the
		// space's exhaustgrates collection.
		grateForm = new ExhaustGrateForm(null, spaceForm);
		form = spaceForm;
		
		spaceForm.addElement("exhaustgrates",grateForm);
		
		exhaustTypeCheck = new FormElementInput(spaceForm, "exhausttype",placeholder);
		exhaustDuctCheck = new FormElementInput(grateForm,"set_A_exhaust_ducti_design",placeholder);
	}
	
	public void tearDown() {
		input = null;
		exhaustRecorder = null;
		
		spaceForm = null;
		grateForm = null;
		
		form = null;
		
		exhaustTypeCheck = null;
		exhaustDuctCheck = null;
	}
	
	private void prepareSpace() throws Exception {
	}
	
	private void addExhaustGrate() throws Exception {
		this.prepareSpace();
		spaceForm.addElement("exhausttype",ExhaustType.EXHAUST_GRATE,false);
	}
	
	
	public void testExhaustType() throws Exception {
		this.prepareSpace();
		this.runAll(new MissingInputChecker[]{exhaustRecorder,exhaustTypeCheck});
	}

	public void testExhaustDuct() throws Exception {
		this.addExhaustGrate();
		this.runAll(new MissingInputChecker[]{exhaustDuctCheck});
	}
}
