/*
 * Wires two labelled ToggleSequence checkers into a SpaceVisitor2, as its supply visitor and its
 * kind visitor, and runs them against an empty SpaceForm. testDefinitionAndSurface forwards to
 * checkDefinitionAndSurface, which leaves the space unset and passes both checkers to runAll
 * together.
 */
package com.talmerex.epb.calc.checks;

import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.SpaceForm;

public class SpaceDefinitionTest extends CheckerTestBase
{
	
	private ToggleSequence definitionChecker = new ToggleSequence();
	
	private ToggleSequence surfaceChecker = new ToggleSequence();
	
	private Form space;
	
	public void setUp() throws Exception 
	{
		// The visitor is created before the space, and its two visitors are replaced right away.
		// Each ToggleSequence is labelled just after it is installed.
		input = new SpaceVisitor2();
		((SpaceVisitor2)input).setSupplyVisitor(definitionChecker);
		definitionChecker.setLabel("SpaceDefinitionChecker");
		
		((SpaceVisitor2)input).setKindVisitor(surfaceChecker);
		surfaceChecker.setLabel("SpaceSurfaceChecker");
		
		space = new SpaceForm(null,null);
		form = space;
	}

	public void tearDown()	
	{
		input = null;
		definitionChecker = null;
		surfaceChecker = null;
		space = null;
		form = null;
	}
	
	/**
	 * Sets nothing, so checkDefinitionAndSurface runs against the bare space built in setUp.
	 */
	private void prepareBase() throws Exception
	{
			
	}
			
	public void checkDefinitionAndSurface() throws Exception
	{		
		prepareBase();
		runAll(new MissingInputChecker[] {definitionChecker, surfaceChecker} );
	}	

	public void testDefinitionAndSurface() throws Exception
	{
		checkDefinitionAndSurface();
	}

}
