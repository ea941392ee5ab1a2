/*
 * Sets up an AOR form with "setIsSupplyThroughAOR" stored as TRUE and one SupplyGrateForm in
 * "supplygrates". It then drives SupplyGrateVisitor2 with a ToggleSequence as its grate collector.
 * checkSupplyThroughAor only passes true to assertState. checkSupplyGrates stores the flag again,
 * passes true to assertState, runs the grate sequence and hands the same ToggleSequence to runAll.
 */
package com.talmerex.epb.calc.checks;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.ventilation.SupplyGrateForm;

public class SupplyGrateTest extends CheckerTestBase
{

	/**
	 * The same instance goes to the visitor in setUp and to runSequence and runAll, so all three
	 * act on one object.
	 */
	private ToggleSequence supplyGrateChecker = new ToggleSequence();

	private Form aorForm, supplyGrate;
	
	public void setUp() throws ConstraintFailedException 
	{

		input = new SupplyGrateVisitor2();
		((SupplyGrateVisitor2)input).setCollector(supplyGrateChecker);
		
		aorForm = new AORForm(null,null);
		supplyGrate = new SupplyGrateForm(aorForm);
		
		aorForm.addElement("supplygrates",supplyGrate);
		aorForm.addElement("supplygrates",supplyGrate, false);
		aorForm.addElement("setIsSupplyThroughAOR", Boolean.TRUE);
		
		
	}

	public void tearDown()	
	{
		aorForm = null;
		supplyGrate = null;
	}	
	
	public void enableSupplyThroughAor() throws ConstraintFailedException
	{
		aorForm.addElement("setIsSupplyThroughAOR", Boolean.TRUE);
	}

		
	public void checkSupplyThroughAor() throws ConstraintFailedException
	{
		form = aorForm;		
		// form must be assigned before assertState, because the inherited field starts out unset
		// in this test.
		assertState(true);
	}
				
	
	public void checkSupplyGrates() throws ConstraintFailedException
	{
		form = aorForm;
		enableSupplyThroughAor();
		assertState(true);
		runSequence(form, "supplygrates", supplyGrateChecker);	
		runAll(new MissingInputChecker[] { supplyGrateChecker } );
	}		
	

}
