/*
 * Checks the heating inputs of an EPW volume and decides whether thermal sun energy inputs are
 * also required. checkRequiredInput resets both the result vector and the sector counter before
 * the visit. visitEPWVolumeForm traverses the energy sectors. Each sector bumps the counter when
 * connected to TSE, runs the net heating need check and then continues into its own content
 * through visitEnergySectorFormDownEPW. Heat systems reached there get type, emission,
 * distribution and storage, and generation efficiency checks. The volume decides on the tse check
 * only after every sector has been counted.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.checkers.installation.EffEnergyContributionChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.installation.hnc.epw.HNC_FormEPW;

import java.util.Vector;

public class PECHeatingCheckerEPW extends MissingInputChecker {
	private MissingInputChecker nedHeatingChecker = new NEDHeatingCalcCheckerEPW();
	private MissingInputChecker heatingTypeCheker = new HeatingTypeCheckerEPW(); 
	private MissingInputChecker emissionChecker = new NEmHeatSeciCheckerEPW();
	private MissingInputChecker distrAndStorChecker =  new NStorNdistrHeatSeciMCheckerEPW();
	private MissingInputChecker generationEffChecker = new GeneratorEffHeatingCalcChecker();
	/**
	 * Counts sectors whose setConnectedToTSE is satisfied. The value only has meaning between the
	 * reset in checkRequiredInput and the test in visitEPWVolumeForm.
	 */
	private int connectedEnergySectors = 0;
	private MissingInputChecker tseChecker = new EffEnergyContributionChecker();
	
	

	public Vector checkRequiredInput(Form es) {
		incompleteForms.clear();
		// Without this reset, a count left over from an earlier volume could trigger the tse check
		// for a volume that has no connected sectors.
		connectedEnergySectors = 0;
		es.accept(this);
		return incompleteForms;
	}
	
	public void visitEPWVolumeForm(EPWVolumeForm epwVolume) {
		// Traverse all energy sectors to count the connected ones and to check the missing inputs
		epwVolume.traverseCollection(this,"energysectors");
		// Runs only after the traversal, when the count is final. Example: two sectors, one
		// connected, with thermalsunenergy satisfied, gives a count of 1, so the tse checker runs;
		// with no connected sector it is skipped. With boolean operands, & evaluates both sides
		// but yields the same result as &&.
		if (epwVolume.hasPropertySatisfied("thermalsunenergy") & connectedEnergySectors > 0) {
			incompleteForms.addAll(tseChecker.checkRequiredInput(epwVolume));
		}
	}
	
	public void visitEnergySectorFormEPW(EnergySectorFormEPW es) {
		if (es.hasPropertySatisfied("setConnectedToTSE")) {
			connectedEnergySectors++;
		}
		mergeResults(nedHeatingChecker.checkRequiredInput(es));
		// Called after the sector's own check, so the heat systems of the sector are checked after
		// the sector itself.
		visitEnergySectorFormDownEPW(es);
	}
	
	/**
	 * Each of the four checkers receives the same heat system form.
	 */
	public void visitHNC_FormEPW(HNC_FormEPW heatSystem) {
		mergeResults(heatingTypeCheker.checkRequiredInput(heatSystem));
		mergeResults(emissionChecker.checkRequiredInput(heatSystem));
		mergeResults(distrAndStorChecker.checkRequiredInput(heatSystem));
		mergeResults(generationEffChecker.checkRequiredInput(heatSystem));
	}

	/**
	 * @param distrAndStorChecker the distrAndStorChecker to set
	 */
	public void setDistrAndStorChecker(MissingInputChecker distrAndStorChecker) {
		this.distrAndStorChecker = distrAndStorChecker;
	}

	/**
	 * @param emissionChecker the emissionChecker to set
	 */
	public void setEmissionChecker(MissingInputChecker emissionChecker) {
		this.emissionChecker = emissionChecker;
	}

	/**
	 * @param generationEffChecker the generationEffChecker to set
	 */
	public void setGenerationEffChecker(MissingInputChecker generationEffChecker) {
		this.generationEffChecker = generationEffChecker;
	}

	/**
	 * @param nedHeatingChecker the nedHeatingChecker to set
	 */
	public void setNedHeatingChecker(MissingInputChecker nedHeatingChecker) {
		this.nedHeatingChecker = nedHeatingChecker;
	}

	/**
	 * @param tseChecker the tseChecker to set
	 */
	public void setTseChecker(MissingInputChecker tseChecker) {
		this.tseChecker = tseChecker;
	}
}
