/*
 * Checks the inputs needed for external heat supply on EPU installations, building on the EP
 * version. checkRequiredInput resets the result vector and lets the form drive the visit. The
 * humidifier and HNC visits follow heating and cooling generators into this same visitor when the
 * generator is one of two library-item types. In this way nested generator forms are checked in
 * one pass.
 */
package com.talmerex.epb.checkers.cost.epu;

import com.talmerex.epb.checkers.cost.FInputExtHeatCheckerEP;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.HumidifierForm;
import com.talmerex.epb.forms.installation.hnc.epu.HNC_FormEPU;
import com.talmerex.epb.forms.library.ExternalHeatsupplyLibraryItemForm;
import com.talmerex.epb.forms.library.PreferentNotPreferentHeatGeneratorLibraryItemForm;
import com.talmerex.epb.options.CoolingSystemType;
import com.talmerex.epb.options.HeatingSystemType;

import java.util.Vector;

public class FInputExtHeatCheckerEPU extends FInputExtHeatCheckerEP {
	
	public FInputExtHeatCheckerEPU() {
		super();
	}
	
	public Vector checkRequiredInput( Form form ) {
		// The vector is reset on each call, and the returned vector is the shared field itself, so
		// a reference kept from an earlier call will be seen cleared.
		incompleteForms.clear();
		
		form.accept(this);
		
		return incompleteForms;
	}
	
	/**
	 * A generator of any other type, including null, gets only the check on type.
	 */
	@Override
	public void visitHumidifierForm( HumidifierForm form ) {
		check(form, "type");
		Object generator = form.getElement("type");
		
		if ( generator instanceof ExternalHeatsupplyLibraryItemForm )
			( (ExternalHeatsupplyLibraryItemForm) generator ).accept(this);
		else if ( generator instanceof PreferentNotPreferentHeatGeneratorLibraryItemForm )
			(( PreferentNotPreferentHeatGeneratorLibraryItemForm ) generator).accept(this);
	}
	
	public void visitHNC_FormEPU(HNC_FormEPU form) {
		check( form, "heatingsystemtype" );
		Object heatSystem = form.getElement("heatingsystemtype");
		
		// Heating and cooling are checked independently: heating needs CENTRAL, while cooling
		// needs LOCAL or CENTRAL. For example, heating LOCAL with cooling CENTRAL checks only
		// coolinggenerator, and both set to CENTRAL checks both generators.
		if ( heatSystem == HeatingSystemType.CENTRAL ) {
			check( form, "centralheatgenerator" );
			Object generator = form.getElement( "centralheatgenerator" );
			if ( generator instanceof ExternalHeatsupplyLibraryItemForm)
				(( ExternalHeatsupplyLibraryItemForm ) generator).accept(this);
			else if ( generator instanceof PreferentNotPreferentHeatGeneratorLibraryItemForm )
				(( PreferentNotPreferentHeatGeneratorLibraryItemForm ) generator).accept(this);
		}
		
		// coolingsystemtype is checked even when the heating branch above was skipped.
		check( form, "coolingsystemtype" );
		
		Object coolSystem = form.getElement("coolingsystemtype");
				
		
		if ( 	coolSystem==CoolingSystemType.LOCAL ||
				coolSystem==CoolingSystemType.CENTRAL ) {
				
				check(form, "coolinggenerator");
				Object generator = form.getElement("coolinggenerator");
				if ( generator instanceof ExternalHeatsupplyLibraryItemForm )
					( (ExternalHeatsupplyLibraryItemForm) generator ).accept(this);
				else if ( generator instanceof PreferentNotPreferentHeatGeneratorLibraryItemForm )
					( (PreferentNotPreferentHeatGeneratorLibraryItemForm) generator ).accept(this);
				
		}
	}
	
}
