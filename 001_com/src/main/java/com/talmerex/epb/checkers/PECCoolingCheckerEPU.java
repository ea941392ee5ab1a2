/*
 * Checks the cooling inputs of an EPU volume one energy sector at a time. Visiting the volume
 * traverses its energysectors collection, and each sector is run through the gross cooling checker
 * and then the generator efficiency cooling checker, with both results handed to mergeResults.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;

public class PECCoolingCheckerEPU extends DefaultMissingInputChecker {
	private MissingInputChecker gedCoolingChecker = new QCoolGrossSeciMCheckerEPU();
	private MissingInputChecker genEffCoolingChecker = new GeneratorEffCoolingCalcChecker();
	
	public void visitEPUVolumeForm(EPUVolumeForm epuVolume) {
			// A volume with no energy sectors gets no cooling findings from this class, since
			// nothing else is checked on the volume.
			epuVolume.traverseCollection(this,"energysectors");
	}
	
	public void visitEnergySectorFormEPU(EnergySectorFormEPU es) {
		mergeResults(gedCoolingChecker.checkRequiredInput(es));
		mergeResults(genEffCoolingChecker.checkRequiredInput(es));
	}

	/**
	 * @param gedCoolingChecker the gedCoolingChecker to set
	 */
	public void setGedCoolingChecker(MissingInputChecker gedCoolingChecker) {
		this.gedCoolingChecker = gedCoolingChecker;
	}

	/**
	 * @param genEffCoolingChecker the genEffCoolingChecker to set
	 */
	public void setGenEffCoolingChecker(MissingInputChecker genEffCoolingChecker) {
		this.genEffCoolingChecker = genEffCoolingChecker;
	}


}
