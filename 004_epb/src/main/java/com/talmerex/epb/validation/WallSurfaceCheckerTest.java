/*
 * Checks that ConstructionSurfaceVisitor, given a bare WallFormEPW with no parent, reports
 * setSurface.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.WallFormEPW;

public class WallSurfaceCheckerTest extends CheckerTestBase {

	private Form wallForm;
	private FormElementInput wallSurfaceCheck;

	public void setUp() throws Exception {
		input = new ConstructionSurfaceVisitor();
		wallForm = new WallFormEPW(null, null);
		form = wallForm;
		wallSurfaceCheck = new FormElementInput(wallForm, "setSurface",
				placeholder);
	}

	public void tearDown() {
		input = null;
		wallForm = null;
		form = null;
		wallSurfaceCheck = null;
	}

	/**
	 * Adds nothing, so the wall stays as setUp builds it.
	 */
	private void prepareWall() throws Exception {
		// Nothing to do.
	}

	/**
	 * setSurface is the only input passed to runAll for this bare wall, since the visitor requires
	 * nothing else of the wall itself.
	 */
	public void testWallSurface() throws Exception {
		prepareWall();
		runAll(new MissingInputChecker[] { wallSurfaceCheck });
	}
}
