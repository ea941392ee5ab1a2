/*
 * Gathers missing heating input by visiting a form and delegating to separate checkers at each
 * level. An EPW energy sector runs nedRHChecker and then the Down visit. The Up visit runs
 * afterwards, but only when the sector satisfies "setConnectedToTSE". A heating system runs the
 * emission, distribution/storage and generation checkers, and a ventilation zone passes to its Up
 * visit. An EPW volume runs tseChecker only when "thermalsunenergy" holds.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.checkers.installation.EffEnergyContributionChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPW;
import com.talmerex.epb.forms.installation.hnc.epw.HNC_FormEPW;

import java.util.Vector;

public class EECHeatingChecker extends MissingInputChecker {

	private MissingInputChecker nedRHChecker = new NEDHeatingCalcCheckerEPW();
	private MissingInputChecker emissionChecker = new NEmHeatSeciCheckerEPW();
	private MissingInputChecker distributionAndStorageChecker = new NStorNdistrHeatSeciMCheckerEPW();
	private MissingInputChecker generationEffChecker = new GeneratorEffHeatingCalcChecker();
	private MissingInputChecker tseChecker = new EffEnergyContributionChecker();
	
	/**
	 * Clears the list that mergeResults fills before walking, then returns that same Vector. A
	 * later call therefore empties what an earlier caller got back.
	 */
	public Vector checkRequiredInput(Form form) {
		incompleteForms.clear();
		form.accept(this);
		return incompleteForms;
	}

	@Override
	public void visitEnergySectorFormEPW(EnergySectorFormEPW es) {
		mergeResults(nedRHChecker.checkRequiredInput(es));
		visitEnergySectorFormDownEPW(es);
		// The Up visit always follows the Down visit and is skipped for sectors without
		// "setConnectedToTSE".
		if (es.hasPropertySatisfied("setConnectedToTSE")) {
			visitEnergySectorFormUpEPW(es);
		}			
	}

	@Override
	public void visitHNC_FormEPW(HNC_FormEPW heatSystem) {
		mergeResults(emissionChecker.checkRequiredInput(heatSystem));
		mergeResults(distributionAndStorageChecker.checkRequiredInput(heatSystem));
		mergeResults(generationEffChecker.checkRequiredInput(heatSystem));
	}

	@Override
	public void visitVentilationZoneFormEPW(VentilationZoneFormEPW vz) {
		visitVentilationZoneFormUpEPW(vz);
	}
	
	@Override
	public void visitEPWVolumeForm(EPWVolumeForm epwVolume) {
		// Without "thermalsunenergy" the volume adds nothing to the results.
		if (epwVolume.hasPropertySatisfied("thermalsunenergy")) {
			mergeResults(tseChecker.checkRequiredInput(epwVolume));
		}
	}
	
	public void setDistributionAndStorageChecker(
			MissingInputChecker distributionAndStorageChecker) {
		this.distributionAndStorageChecker = distributionAndStorageChecker;
	}

	public void setEmissionChecker(MissingInputChecker emissionChecker) {
		this.emissionChecker = emissionChecker;
	}

	public void setGenerationEffChecker(
			MissingInputChecker generationEffChecker) {
		this.generationEffChecker = generationEffChecker;
	}

	public void setNedRHChecker(MissingInputChecker nedRHChecker) {
		this.nedRHChecker = nedRHChecker;
	}

	public void setTseChecker(MissingInputChecker tseChecker) {
		this.tseChecker = tseChecker;
	}
}
