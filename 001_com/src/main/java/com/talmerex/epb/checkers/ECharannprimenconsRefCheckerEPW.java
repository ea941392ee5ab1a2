/*
 * Checks EPW volume input by walking its energy sectors and their facades, then merging what
 * aATChecker finds on the whole volume. Each sector needs "setVolumeInCubicMeters" and each facade
 * needs "adjacentspace".
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.construction.FacadeFormEPW;

public class ECharannprimenconsRefCheckerEPW extends DefaultMissingInputChecker {

	private MissingInputChecker aATChecker = new ATChecker();
	
	public ECharannprimenconsRefCheckerEPW() {
		super();
	}
	public void setATChecker(MissingInputChecker c) {
		aATChecker = c;
	}
	
	@Override
	public void visitEPWVolumeForm(EPWVolumeForm epwVolume) {
		epwVolume.traverseCollection(this, "energysectors");
		// Runs after the traversal, so the delegate's entries are appended to those already
		// gathered from sectors and facades.
		mergeResults(aATChecker.checkRequiredInput(epwVolume));
	}
	
	@Override
	public void visitEnergySectorFormEPW(
			EnergySectorFormEPW energySectorFormEPW) {
		check(energySectorFormEPW, "setVolumeInCubicMeters");
		energySectorFormEPW.traverseCollection(this, "facades");
	}

	@Override
	public void visitFacadeFormEPW(FacadeFormEPW facade) {
		check(facade, "adjacentspace");
	}
}
