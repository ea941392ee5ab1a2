/*
 * Gathers missing tap-water input. A tap system runs the gedTWChecker and generationEffChecker
 * delegates, then continues into its "parent". When that parent is an EPW volume, it runs
 * tseChecker if "thermalsunenergy" holds and always runs tapWaterMinInputChecker. All four
 * delegates can be swapped through the setters.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.checkers.installation.EffEnergyContributionChecker;
import com.talmerex.epb.checkers.installation.TapWaterMinInputCheker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.tapwater.TapSystemForm;

import java.util.Vector;

public class EECTapWaterChecker extends MissingInputChecker {
	
	private MissingInputChecker gedTWChecker = new GEDTapWaterChecker();
	private MissingInputChecker generationEffChecker = new GenerationEffTapNodeChecker();
	private MissingInputChecker tapWaterMinInputChecker = new TapWaterMinInputCheker();
	private MissingInputChecker tseChecker = new EffEnergyContributionChecker();
	
	/**
	 * Clears and returns the same shared Vector, so each call's results replace those of the
	 * previous call.
	 */
	public Vector checkRequiredInput(Form form) {
		incompleteForms.clear();
		form.accept(this);
		return incompleteForms;
	}

	@Override
	public void visitTapSystemForm(TapSystemForm tapSystem) {
		mergeResults(gedTWChecker.checkRequiredInput(tapSystem));
		mergeResults(generationEffChecker.checkRequiredInput(tapSystem));
		// Visiting the parent after the system's own checks lets an EPW volume add its entries to
		// the same list in the same pass.
		tapSystem.traverseChildElement(this, "parent");
	}

	@Override
	public void visitEPWVolumeForm(EPWVolumeForm epwVolume) {
		if (epwVolume.hasPropertySatisfied("thermalsunenergy")) {
			mergeResults(tseChecker.checkRequiredInput(epwVolume));
		}
		mergeResults(tapWaterMinInputChecker.checkRequiredInput(epwVolume));
	}

	public void setGedTWChecker(MissingInputChecker gedTWChecker) {
		this.gedTWChecker = gedTWChecker;
	}

	public void setGenerationEffChecker(MissingInputChecker generationEffChecker) {
		this.generationEffChecker = generationEffChecker;
	}

	public void setTseChecker(MissingInputChecker tseChecker) {
		this.tseChecker = tseChecker;
	}
	
	public void setTapWaterMinInputChecker(MissingInputChecker tapWaterMinInputChecker) {
		this.tapWaterMinInputChecker = tapWaterMinInputChecker;
	}
}
