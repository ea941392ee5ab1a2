/*
 * Adds EPW heating checks to the CO2 checker. The volume goes to a PEC heating delegate before the
 * inherited volume visit runs. HNC forms with a central or common heating system send an external
 * heat supply generator back through this visitor.
 */
package com.talmerex.epb.checkers.cost.epw;

import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.checkers.PECHeatingCheckerEPW;
import com.talmerex.epb.checkers.cost.CO2Checker;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.installation.hnc.epw.HNC_FormEPW;
import com.talmerex.epb.forms.library.ExternalHeatsupplyLibraryItemForm;
import com.talmerex.epb.options.HeatingSystemType;

public class CO2HeatingCheckerEPW extends CO2Checker  {
	private MissingInputChecker pecHeatingChecker = new PECHeatingCheckerEPW();	
	
	public void visitEPWVolumeForm(EPWVolumeForm form) {
		
		mergeResults( pecHeatingChecker.checkRequiredInput( form ) );
		
		super.visitEPWVolumeForm(form);
	}
	
	public void visitHNC_FormEPW(HNC_FormEPW form) {
		check( form, "heatingsystemtype" );
		Object system = form.getElement("heatingsystemtype");
		
		// Only external heat supply items are followed; other central generators and non-central
		// systems add nothing beyond the check calls.
		if ( system == HeatingSystemType.CENTRAL
		|   system == HeatingSystemType.COMMON ) {
			check( form, "centralheatgenerator" );
			Object generator = form.getElement( "centralheatgenerator" );
			
			if ( generator instanceof ExternalHeatsupplyLibraryItemForm)
				(( ExternalHeatsupplyLibraryItemForm ) generator).accept(this);
		}
		
	}
	
	public void setPecHeatingChecker( MissingInputChecker checker ) {
		pecHeatingChecker = checker;
	}
	

}
