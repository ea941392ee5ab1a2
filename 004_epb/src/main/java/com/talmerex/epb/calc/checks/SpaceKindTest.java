/*
 * Drives a LivingSpaceVisitor over a SpaceForm after replacing its kind visitor with a labelled
 * ToggleSequence. checkKind leaves the space empty and passes the kind input to runAll.
 * checkSurfaceAndSupply first stores LIVING_ROOM as the kind and then passes the surface checker
 * together with the supplytype input. The two test methods only forward to these check methods.
 */
package com.talmerex.epb.calc.checks;

import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.options.SpaceKind;

public class SpaceKindTest extends CheckerTestBase
{
	
	private ToggleSequence surfaceChecker = new ToggleSequence();
	
	private Form space;
	
	private FormElementInput kindConstraint, supplyTypeConstraint;
	
	public void setUp() throws Exception 
	{
		input = new LivingSpaceVisitor();
		((LivingSpaceVisitor)input).setKindVisitor(surfaceChecker);
		surfaceChecker.setLabel("SpaceSurfaceChecker");
		
		space = new SpaceForm(null,null);
		form = space;
		
		// Both inputs are built on the same space that the inherited form field points to, so the
		// visitor and these inputs use one object.
		kindConstraint = new FormElementInput(space, "kind", placeholder);
		supplyTypeConstraint = new FormElementInput(space, "supplytype", placeholder);
	}

	public void tearDown()	
	{
		input = null;
		surfaceChecker = null;
		space = null;
		form = null;
		
		kindConstraint = null;
		supplyTypeConstraint = null;
	}
	
	private void prepareBase() throws Exception
	{
			
	}
	
	private void applyLivingRoomKind() throws Exception
	{
		prepareBase();
		space.addElement("kind",SpaceKind.LIVING_ROOM, false);
	}
		
	public void testKind() throws Exception
	{
		checkKind();
	}
	
	public void testSurfaceAndSupply() throws Exception
	{
		checkSurfaceAndSupply();
	}
	
	public void checkKind() throws Exception
	{
		prepareBase();
		runAll(new MissingInputChecker[] {kindConstraint} );
	}
	
	public void checkSurfaceAndSupply() throws Exception
	{
		// Only the kind is written, so "supplytype" is still unset when its input is passed
		// alongside the surface checker.
		applyLivingRoomKind();
		runAll(new MissingInputChecker[] {surfaceChecker, supplyTypeConstraint} );
	}

}
