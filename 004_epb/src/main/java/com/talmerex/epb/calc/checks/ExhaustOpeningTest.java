/*
 * Runs a TransmissionOpeningCollector over a lone ExhaustTOForm in two states. With nothing
 * stored, checkTypeAndDeltap hands runAll the type and deltap inputs. checkOpening first stores
 * the gap type, then passes deltap to checkSingleInput and the "set_A_opening" input to runAll.
 */
package com.talmerex.epb.calc.checks;

import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.ventilation.ExhaustTOForm;
import com.talmerex.epb.options.TransmissionOpening;

public class ExhaustOpeningTest extends CheckerTestBase
{	
	
	private Form opening;	
		
	private FormElementInput openingConstraint, typeConstraint, deltapConstraint;	
	
	public void setUp() throws Exception 
	{
		input = new TransmissionOpeningCollector();
		
		opening = new ExhaustTOForm(null,null);
		form = opening;
		
		
		openingConstraint = new FormElementInput(opening, "set_A_opening", placeholder);
		typeConstraint = new FormElementInput(opening, "type", placeholder);
		deltapConstraint = new FormElementInput(opening, "deltap", placeholder);			
	}

	public void tearDown()	
	{
		input = null;
		opening = null;
		form = null;
		openingConstraint = null;
		typeConstraint = null;
		deltapConstraint = null;	
	}
	
	private void prepareBase() throws Exception
	{
			
	}
	
	
	private void applyGapType() throws Exception
	{
		prepareBase();
		// The type is the only value written, so "deltap" and "set_A_opening" are still unset when
		// checkOpening runs.
		opening.addElement("type",  TransmissionOpening.GAP_HIGHER_THEN_5MM, false);	
	}
		
	public void checkTypeAndDeltap() throws Exception
	{
		prepareBase();
		runAll(new MissingInputChecker[] {typeConstraint, deltapConstraint} );
	}
	
	public void checkOpening() throws Exception
	{
		applyGapType();
		// deltap goes through checkSingleInput on its own, while the opening input is the only
		// entry given to runAll.
		checkSingleInput(deltapConstraint);
		runAll(new MissingInputChecker[] {openingConstraint} );	
	}	
	
}
