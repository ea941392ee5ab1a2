/*
 * Tests FittingSpaceVisitor on a space holding one fitting, whose type is a library item, and one
 * switching system. The visitor's four nested checkers are replaced by labelled ToggleSequence
 * stubs, so the tests can see whether the visitor delegates to them. Helper methods stack flags on
 * the forms in layers, first fittings fixed and then light strength customizable or daylight
 * automatic. Each test then passes runAll the checkers and element inputs that matter in that
 * state.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.installation.FittingForm;
import com.talmerex.epb.forms.installation.SwitchingSystemForm;
import com.talmerex.epb.forms.library.FittingLibraryItemForm;

public class FittingRmrCheckerTest extends CheckerTestBase {

	/**
	 * Stubs injected in place of the visitor's real nested checkers; the labels set in setUp tell
	 * them apart.
	 */
	private CheckerTestBase.ToggleSequence switchChecker = new CheckerTestBase.ToggleSequence();
	private CheckerTestBase.ToggleSequence artifChecker = new CheckerTestBase.ToggleSequence();
	private CheckerTestBase.ToggleSequence daylChecker = new CheckerTestBase.ToggleSequence();
	private CheckerTestBase.ToggleSequence lrmrChecker = new CheckerTestBase.ToggleSequence();

	private Form spaceForm;
	private Form fittingForm;
	private Form fittingLibraryItemForm;
	private Form switchingSystemForm;

	private FormElementInput rmrCheck;
	private FormElementInput fittingTypeCheck;
	private FormElementInput fittingNkCheck;
	private FormElementInput daylAreaCheck;

	public void setUp() throws Exception {
		input = new FittingSpaceVisitor();

		((FittingSpaceVisitor) input).setSwitchingChecker(switchChecker);
		switchChecker.setLabel("FSwitchChecker");

		((FittingSpaceVisitor) input).setArtifChecker(artifChecker);
		artifChecker.setLabel("FModArtifChecker");

		((FittingSpaceVisitor) input).setDaylChecker(daylChecker);
		daylChecker.setLabel("FModDaylChecker");

		((FittingSpaceVisitor) input).setLrmrChecker(lrmrChecker);
		lrmrChecker.setLabel("LRmrChecker");

		spaceForm = new SpaceForm(null, null);
		fittingForm = new FittingForm(null, spaceForm);
		fittingLibraryItemForm = new FittingLibraryItemForm(null, fittingForm);
		switchingSystemForm = new SwitchingSystemForm(null, spaceForm);

		form = spaceForm;

		spaceForm.addElement("fittings", fittingForm);
		fittingForm.addElement("setType", fittingLibraryItemForm, false);
		spaceForm.addElement("switchingsystems", switchingSystemForm);
		spaceForm.addElement("switchingsystems", switchingSystemForm, false);
		// The library item starts with this flag FALSE; markLightCustomizable sets it to TRUE, the
		// state in which FittingSpaceVisitor consults lrmrChecker.
		fittingLibraryItemForm.addElement("setLightStrengthCustomizable",
				Boolean.FALSE,false);

		// Each FormElementInput names one element of one form; fittingTypeCheck uses the real
		// library item as its value instead of placeholder.
		rmrCheck = new FormElementInput(spaceForm, "set_A_f_rmr", placeholder);
		fittingTypeCheck = new FormElementInput(fittingForm, "setType",
				fittingLibraryItemForm);
		fittingNkCheck = new FormElementInput(fittingForm, "set_n_k",
				placeholder);
		daylAreaCheck = new FormElementInput(spaceForm, "set_A_f_rmr_daylarea", placeholder);
	}

	public void tearDown() {
		input = null;
		switchChecker = null;
		artifChecker = null;
		daylChecker = null;
		lrmrChecker = null;
		spaceForm = null;
		fittingForm = null;
		fittingLibraryItemForm = null;
		switchingSystemForm = null;
		form = null;
		rmrCheck = null;
		fittingTypeCheck = null;
		fittingNkCheck = null;
	}

	/**
	 * Root of the helper chain: the base state is exactly what setUp builds, with setFittingsFixed
	 * not set.
	 */
	private void prepareBase() throws Exception {
		// Nothing to do.
	}
	
	/**
	 * With setFittingsFixed set, visitSpaceForm goes past the set_A_f_rmr requirement into
	 * fittings, switching systems and the nested checkers.
	 */
	private void markFittingsFixed() throws Exception {
		prepareBase();
		spaceForm.addElement("setFittingsFixed", Boolean.TRUE, false);
	}
	
	private void markLightCustomizable() throws Exception {
		markFittingsFixed();
		fittingLibraryItemForm.addElement("setLightStrengthCustomizable", Boolean.TRUE, false);		
	}
	
	/**
	 * Both flags are set because the visitor requires set_A_f_rmr_daylarea only when
	 * set_dayl_all_auto and set_daylareaKnown both hold.
	 */
	private void markDaylightAuto() throws Exception {
		markFittingsFixed();
		spaceForm.addElement("set_dayl_all_auto", Boolean.TRUE, false);
		spaceForm.addElement("set_daylareaKnown", Boolean.TRUE, false);		
	}
	
	/**
	 * Without setFittingsFixed the space only needs set_A_f_rmr, so rmrCheck is the single input
	 * given.
	 */
	public void testRmrChecker() throws Exception {
		prepareBase();
		runAll(new MissingInputChecker[]{rmrCheck});
	}

	public void testSwitchingSystems() throws Exception {
		markFittingsFixed();
		// switchChecker is the checker the visitor calls once for each entry of switchingsystems,
		// so it is paired with that collection here.
		runSequence(spaceForm,"switchingsystems",switchChecker);
		
		runAll(new MissingInputChecker[]{switchChecker,artifChecker,daylChecker,
				fittingTypeCheck,fittingNkCheck
		});		
	}

	public void testLightCustomizable() throws Exception {
		markLightCustomizable();
		// The switch, artif and dayl stubs are checked one by one, and lrmrChecker goes to runAll
		// because the only fitting type is now customizable.
		checkSingleInput(switchChecker);
		checkSingleInput(artifChecker);
		checkSingleInput(daylChecker);
		runAll(new MissingInputChecker[]{lrmrChecker});
	}
	
	/**
	 * Daylight automatic with a known area adds set_A_f_rmr_daylarea to what the space must
	 * provide.
	 */
	public void testDaylightArea() throws Exception {
		markDaylightAuto();
		runAll(new MissingInputChecker[]{daylAreaCheck});
	}
}
