/*
 * Adds tap water checks to the CO2 checker for EPW volumes. An EEC tap water delegate checks the
 * volume first, and then the inherited visit continues. Each tap node whose generator is an
 * external heat supply item has that item visited by this checker.
 */
package com.talmerex.epb.checkers.cost.epw;

import com.talmerex.epb.checkers.EECTapWaterChecker;
import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.checkers.cost.CO2Checker;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.library.ExternalHeatsupplyLibraryItemForm;
import com.talmerex.epb.forms.tapwater.TapNodeForm;

public class CO2TapwaterCheckerEPW extends CO2Checker {

	private MissingInputChecker pecTapwaterChecker = new EECTapWaterChecker();
	
	public void visitEPWVolumeForm(EPWVolumeForm form) {
			
		mergeResults( pecTapwaterChecker.checkRequiredInput( form ) );
			
		super.visitEPWVolumeForm(form);

	}
	
	public void visitTapNodeForm(TapNodeForm form ) {
		
		check( form, "generator" );

		Object generator = form.getElement("generator");
		
		// Any other generator value, including null, gets only the check on generator.
		if ( generator instanceof ExternalHeatsupplyLibraryItemForm ) 
			(( ExternalHeatsupplyLibraryItemForm ) generator ).accept(this);
	}

	public void setPecTapwaterChecker(MissingInputChecker pecTapwaterChecker) {
		this.pecTapwaterChecker = pecTapwaterChecker;
	}
	
}
