/*
 * Checks that ConstructionSurfaceVisitor, given a bare WindowFormEPW with no parent, reports
 * setSurface.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.WindowFormEPW;

public class WindowSurfaceCheckerTest extends CheckerTestBase {

	private Form windowForm;
	private FormElementInput windowSurfaceCheck;

	public void setUp() throws Exception {
		input = new ConstructionSurfaceVisitor();
		windowForm = new WindowFormEPW(null, null);
		form = windowForm;
		windowSurfaceCheck = new FormElementInput(windowForm, "setSurface",
				placeholder);
	}

	public void tearDown() {
		input = null;
		windowForm = null;
		form = null;
		windowSurfaceCheck = null;
	}

	/**
	 * Adds nothing, so the window stays as setUp builds it.
	 */
	private void prepareWindow() throws Exception {
		// Nothing to do.
	}

	/**
	 * setSurface is the only input passed to runAll for this bare window, since the visitor
	 * requires nothing else of the window itself.
	 */
	public void testWindowSurface() throws Exception {
		prepareWindow();
		runAll(new MissingInputChecker[] { windowSurfaceCheck });
	}
}
