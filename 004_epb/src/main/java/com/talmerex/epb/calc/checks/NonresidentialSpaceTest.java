/*
 * Exercises SpaceRequirementVisitor on a lone SpaceForm after replacing both of its inner
 * collectors with labelled ToggleSequence objects. Each apply helper writes function, flag or kind
 * values onto the space, and some chain: applyDesignKnown and applyNumberKnown start from
 * applyNonresidential, and applyLivingRoom starts from applyResidential. Each check method sets up
 * one state and passes runAll the checkers that match the visitor's branch for it. With no
 * function set, the visitor requires setFunction. A nonresidential space uses the nonresidential
 * collector plus any flagged fields, and a residential space needs either a kind or the
 * residential collector.
 */
package com.talmerex.epb.calc.checks;

import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.options.SpaceFunction;
import com.talmerex.epb.options.SpaceKind;

public class NonresidentialSpaceTest extends CheckerTestBase
{
	
	private ToggleSequence minChecker = new ToggleSequence();
	
	private ToggleSequence surfaceChecker = new ToggleSequence();
	
	private Form space;
	
	private FormElementInput functionConstraint,occupantsConstraint,
		numberConstraint,kindConstraint;	
	
	public void setUp() throws Exception 
	{
		// Both collectors are swapped before the space is built, so every run goes through
		// minChecker and surfaceChecker instead of the visitor's defaults.
		input = new SpaceRequirementVisitor();
		((SpaceRequirementVisitor)input).setNonresidentialCollector(minChecker);
		minChecker.setLabel("MinOccupationChecker");
		
		((SpaceRequirementVisitor)input).setResidentialCollector(surfaceChecker);
		surfaceChecker.setLabel("SpaceSurfaceChecker");
		
		space = new SpaceForm(null,null);
		form = space;		
		
		functionConstraint = new FormElementInput(space, "setFunction", placeholder);
		occupantsConstraint = new FormElementInput(space, "set_n_pers_design", placeholder);
		numberConstraint = new FormElementInput(space, "setNumber", placeholder);
		kindConstraint = new FormElementInput(space, "kind", placeholder);		
	}

	public void tearDown()	
	{
		input = null;
		
		minChecker = null;
		surfaceChecker = null;
		
		space = null;
		form = null;
		
		functionConstraint = null;
		occupantsConstraint = null;
		numberConstraint = null;
		kindConstraint = null;
	}
	
	private void prepareBase() throws Exception
	{
			
	}
	
	
	private void applyNonresidential() throws Exception
	{
		prepareBase();
		// NONRESIDENTIAL sends the visitor into its first branch, where minChecker is always
		// consulted.
		space.addElement("setFunction",SpaceFunction.NONRESIDENTIAL, false);
	}
	
	private void applyDesignKnown() throws Exception
	{
		// setDesignKnown on top of the nonresidential function makes the visitor also require
		// "set_n_pers_design".
		applyNonresidential();
		space.addElement("setDesignKnown", Boolean.TRUE, false);
	}
	
	private void applyNumberKnown() throws Exception
	{
		applyNonresidential();
		space.addElement("setNumberKnown", Boolean.TRUE, false);
	}
	
	private void applyResidential() throws Exception
	{
		prepareBase();
		space.addElement("setFunction",SpaceFunction.RESIDENTIAL, false);		
	}
	
	private void applyLivingRoom() throws Exception
	{
		applyResidential();
		space.addElement("kind",SpaceKind.LIVING_ROOM, false);
	}
		
	public void checkFunction() throws Exception
	{
		prepareBase();
		runAll(new MissingInputChecker[] {functionConstraint} );
	}
	
	public void checkNonresidentialOccupation() throws Exception
	{
		applyNonresidential();
		runAll(new MissingInputChecker[] {minChecker} );
	}
	
	public void checkDesignKnown() throws Exception
	{
		applyDesignKnown();
		runAll(new MissingInputChecker[] {occupantsConstraint} );
	}
	
	public void checkNumberKnown() throws Exception
	{
		applyNumberKnown();
		// With setNumberKnown true, the visitor runs the nonresidential collector and also
		// requires setNumber, so both are listed.
		runAll(new MissingInputChecker[] {minChecker, numberConstraint} );
	}
	
	public void checkResidentialKind() throws Exception
	{
		applyResidential();
		// A residential space with no kind takes the visitor's null-kind branch, which requires
		// "kind".
		runAll(new MissingInputChecker[] {kindConstraint} );
	}
	
	public void checkLivingRoom() throws Exception
	{
		applyLivingRoom();
		// LIVING_ROOM is one of the four kinds for which the visitor delegates to its residential
		// collector, here surfaceChecker.
		runAll(new MissingInputChecker[] {surfaceChecker} );
	}

}
