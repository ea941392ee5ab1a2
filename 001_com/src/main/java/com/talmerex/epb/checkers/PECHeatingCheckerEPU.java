/*
 * Checks the heating inputs of an EPU volume in two passes over its collections: first every
 * energy sector, then every humidifier. Each sector is run through the gross heating and generator
 * heating efficiency checkers. Each humidifier is run through the humidification need and
 * humidification generation efficiency checkers. All four results go to mergeResults, and each
 * sub-checker can be swapped through its setter.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.installation.HumidifierForm;

public class PECHeatingCheckerEPU extends DefaultMissingInputChecker {
	private MissingInputChecker gedHeatingChecker = new QHeatGrossSeciMCheckerEPU();
	private MissingInputChecker genEffHeatingChecker = new GeneratorEffHeatingCalcChecker();
	private MissingInputChecker nedHumidifierChecker = new NEDHumidificationChecker();
	private MissingInputChecker genEffHumidifierChecker = new GenerationEfficiencyHumidificationChecker();
	
	public void visitEPUVolumeForm(EPUVolumeForm epuVolume) {
			epuVolume.traverseCollection(this,"energysectors");
			// Humidifiers are handled as part of heating here; a volume without humidifiers never
			// reaches visitHumidifierForm.
			epuVolume.traverseCollection(this,"humidifiers");
	}
	
	public void visitHumidifierForm(HumidifierForm humidifier) {
		mergeResults(nedHumidifierChecker.checkRequiredInput(humidifier));
		mergeResults(genEffHumidifierChecker.checkRequiredInput(humidifier));
	}
	
	/**
	 * Both checks run for every sector, regardless of what the first one finds.
	 */
	public void visitEnergySectorFormEPU(EnergySectorFormEPU es) {
		mergeResults(gedHeatingChecker.checkRequiredInput(es));
		mergeResults(genEffHeatingChecker.checkRequiredInput(es));
	}

	/**
	 * @param gedHeatingChecker the gedHeatingChecker to set
	 */
	public void setGedHeatingChecker(MissingInputChecker gedHeatingChecker) {
		this.gedHeatingChecker = gedHeatingChecker;
	}

	/**
	 * @param genEffHeatingChecker the genEffHeatingChecker to set
	 */
	public void setGenEffHeatingChecker(MissingInputChecker genEffHeatingChecker) {
		this.genEffHeatingChecker = genEffHeatingChecker;
	}


	/**
	 * @param genEffHumidifierChecker the genEffHumidifierChecker to set
	 */
	public void setGenEffHumidifierChecker(
			MissingInputChecker genEffHumidifierChecker) {
		this.genEffHumidifierChecker = genEffHumidifierChecker;
	}


	/**
	 * @param nedHumidifierChecker the nedHumidifierChecker to set
	 */
	public void setNedHumidifierChecker(MissingInputChecker nedHumidifierChecker) {
		this.nedHumidifierChecker = nedHumidifierChecker;
	}


}
