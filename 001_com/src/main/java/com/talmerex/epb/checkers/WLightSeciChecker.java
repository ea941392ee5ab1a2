package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.construction.SpaceForm;

/**
 * De WLightSeciChecker controleert de tekortkomingen ten aanzien van verlichting
 * per energiesector en ruimte.
 */
public class WLightSeciChecker extends DefaultMissingInputChecker {

	private MissingInputChecker  aWLightRmrChecker = new WLightRmrChecker();

	@Override
	public void visitEPUVolumeForm(EPUVolumeForm epuVolume) {
		epuVolume.traverseCollection(this, "energysectors");
	}

	@Override
	public void visitEnergySectorFormEPU(EnergySectorFormEPU es) {
		checkCollection(es, "spaces");
		es.traverseCollection(this, "spaces");
	}

	@Override
	public void visitSpaceForm(SpaceForm space) {
		// The parent is assumed to be non-null. The custom illumination flag is read from it, not
		// from the space.
		final Form parent = space.getParent();

		if (parent.hasPropertySatisfied("setIlluminationCalculationTypeCustom")) {
			//aangepaste verlichtingsberekening: volledige controle per ruimte
			mergeResults(aWLightRmrChecker.checkRequiredInput(space));
		} else {
			//standaard berekening: alleen de fractie werkvlak
			check(space, "set_A_f_rmr");
		}
	}
	/**
	 * Despite its name, this setter replaces the WLightRmrChecker delegate.
	 */
	public void setLRmrChecker(MissingInputChecker rmrChecker) {
		this.aWLightRmrChecker = rmrChecker;
	}
}
