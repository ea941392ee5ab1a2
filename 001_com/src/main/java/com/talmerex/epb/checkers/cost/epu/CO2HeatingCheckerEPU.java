/*
 * Extends the CO2 checker with heating checks for EPU forms. A volume is first checked by a PEC
 * heating delegate and then handled by the inherited visit. Humidifier and HNC forms pass their
 * generator back into this visitor so that the generator's own inputs are checked as well. This
 * happens only when the generator is an external heat supply or a preferent/not-preferent heat
 * generator library item.
 */
package com.talmerex.epb.checkers.cost.epu;

import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.checkers.PECHeatingCheckerEPU;
import com.talmerex.epb.checkers.cost.CO2Checker;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.installation.HumidifierForm;
import com.talmerex.epb.forms.installation.hnc.epu.HNC_FormEPU;
import com.talmerex.epb.forms.library.ExternalHeatsupplyLibraryItemForm;
import com.talmerex.epb.forms.library.PreferentNotPreferentHeatGeneratorLibraryItemForm;
import com.talmerex.epb.options.HeatingSystemType;

public class CO2HeatingCheckerEPU extends CO2Checker {
	private MissingInputChecker pecHeatingChecker = new PECHeatingCheckerEPU();
	
	public void visitEPUVolumeForm(EPUVolumeForm form) {
		
		// The delegate gets the whole volume form, and the call to super afterwards keeps the
		// inherited handling of that volume.
		mergeResults( pecHeatingChecker.checkRequiredInput( form ) );
		
		super.visitEPUVolumeForm(form);
	}
	
	public void visitHumidifierForm(HumidifierForm form) {
		// The humidifier's type element holds the generator; check runs on it before it is read,
		// and only the two library-item types are followed further.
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
		
		// Only a CENTRAL heating system leads to a centralheatgenerator check. LOCAL, other types
		// and null end here.
		if ( heatSystem == HeatingSystemType.CENTRAL ) {
			check( form, "centralheatgenerator" );
			Object generator = form.getElement( "centralheatgenerator" );
			if ( generator instanceof ExternalHeatsupplyLibraryItemForm)
				(( ExternalHeatsupplyLibraryItemForm ) generator).accept(this);
			else if ( generator instanceof PreferentNotPreferentHeatGeneratorLibraryItemForm )
				(( PreferentNotPreferentHeatGeneratorLibraryItemForm ) generator).accept(this);
		}
	}

	public void setPecHeatingChecker( MissingInputChecker checker ) {
		pecHeatingChecker = checker;
	}

}
