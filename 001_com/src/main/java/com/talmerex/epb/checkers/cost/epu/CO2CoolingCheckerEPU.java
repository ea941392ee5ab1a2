/*
 * Extends the CO2 checker with cooling checks for EPU forms. A volume form is first passed to a
 * separate PEC cooling checker, and then the inherited volume visit runs. HNC forms send their
 * cooling generator back through this visitor, and all results end up in the same result set.
 */
package com.talmerex.epb.checkers.cost.epu;

import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.checkers.PECCoolingCheckerEPU;
import com.talmerex.epb.checkers.cost.CO2Checker;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.installation.hnc.epu.HNC_FormEPU;
import com.talmerex.epb.forms.library.ExternalHeatsupplyLibraryItemForm;
import com.talmerex.epb.forms.library.PreferentNotPreferentHeatGeneratorLibraryItemForm;
import com.talmerex.epb.options.CoolingSystemType;

public class CO2CoolingCheckerEPU extends CO2Checker {
	private MissingInputChecker pecCoolingChecker = new PECCoolingCheckerEPU();

	public void visitEPUVolumeForm(EPUVolumeForm form) {
		// The delegate's results are merged before the inherited volume visit runs.
		mergeResults( pecCoolingChecker.checkRequiredInput(form) );
		super.visitEPUVolumeForm(form);
	}
	
	public void visitHNC_FormEPU(HNC_FormEPU form) {
		
		check( form, "coolingsystemtype" );
		
		Object coolSystem = form.getElement("coolingsystemtype");
		
		// A generator is looked for only when cooling is LOCAL or CENTRAL; any other type,
		// including null, stops here. Only the two library-item types are visited, and other
		// generator values are ignored.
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
	
	public void setPecCoolignChecker( MissingInputChecker checker ) {
		pecCoolingChecker	= checker;
	}

}
