/*
 * Builds an AOR form holding one grate form under "exhaustgrates" and drives a SupplyAirVisitor
 * whose collector is replaced by a ToggleSequence. setUp stores the AOR values and builds two
 * FormElementInput objects on the same keys and values. Each check method points the inherited
 * form field at the AOR form, rewrites "exhaust_class_AOR" where needed, and hands its chosen
 * checkers to runAll. Inside a check, the class value is written before runSequence or runAll is
 * called, so those runs see the new value.
 */
package com.talmerex.epb.calc.checks;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.ventilation.SupplyGrateForm;
import com.talmerex.epb.options.SupplyType;

public class ExhaustClassTest extends CheckerTestBase
{

	/**
	 * One instance serves as the visitor's collector, as the checker given to runSequence and as
	 * the entry in runAll's list.
	 */
	private ToggleSequence exhaustGrateChecker = new ToggleSequence();

	private Form aorForm, exhaustGrate;
	
	private FormElementInput classConstraint, qConstraint;
	
	public void setUp() throws ConstraintFailedException 
	{

		input = new SupplyAirVisitor();
		((SupplyAirVisitor)input).setCollector(exhaustGrateChecker);
		
		aorForm = new AORForm(null,null);
		exhaustGrate = new SupplyGrateForm(aorForm);
		
		aorForm.addElement("exhaustgrates",exhaustGrate);
		aorForm.addElement("exhaustgrates",exhaustGrate, false);
		aorForm.addElement("setIsSupplyThroughAOR", Boolean.TRUE);
		aorForm.addElement("exhaust_class_AOR", SupplyType.MECH_ADJACENT);
		// The design flow starts as placeholder, and qConstraint below is built on this same key
		// and value.
		aorForm.addElement("set_q_exhaust_design", placeholder, false);
		
		// Each FormElementInput pairs the AOR form with a key and the value stored under that key
		// just above.
		classConstraint = new FormElementInput(aorForm, "exhaust_class_AOR", SupplyType.MECH_ADJACENT);	
		qConstraint = new FormElementInput(aorForm, "set_q_exhaust_design", placeholder);
		
	}

	public void tearDown()	
	{
		aorForm = null;
		exhaustGrate = null;
		
		classConstraint = null;
		qConstraint = null;
	}	
	
	public void setExhaustClassSupplyGrate() throws ConstraintFailedException
	{
		// Overwrites the MECH_ADJACENT class stored in setUp. checkExhaustGrates calls this before
		// it runs anything.
		aorForm.addElement("exhaust_class_AOR", SupplyType.SUPPLY_GRATE_ADJACENT);
	}
	
	public void setExhaustClassMech() throws ConstraintFailedException
	{
		aorForm.addElement("exhaust_class_AOR", SupplyType.MECH_ADJACENT);
	}

		
	public void checkExhaustClass() throws ConstraintFailedException
	{
		form = aorForm;		
		assertState(true);
		
		runAll(new MissingInputChecker[] { classConstraint });
	}
				
	
	/**
	 * Switches the class to SUPPLY_GRATE_ADJACENT, then runs the grate sequence and passes the
	 * shared collector to runAll.
	 */
	public void checkExhaustGrates() throws ConstraintFailedException
	{
		form = aorForm;
		setExhaustClassSupplyGrate();
		runSequence(form, "exhaustgrates", exhaustGrateChecker);	
		runAll(new MissingInputChecker[] { exhaustGrateChecker } );
	}		
	
	public void checkExhaustQ() throws ConstraintFailedException
	{
		form = aorForm;
		setExhaustClassMech();
		runAll(new MissingInputChecker[] {qConstraint});
	}

}
