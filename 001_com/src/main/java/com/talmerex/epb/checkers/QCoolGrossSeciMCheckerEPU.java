/*
 * Checks the gross cooling inputs of one EPU energy sector by combining two sub-checkers, the net
 * cooling need checker and the system efficiency checker. Each sub-checker is given the same
 * sector, and both results are handed to mergeResults. Both can be replaced through setters.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.construction.EnergySectorFormEPU;

public class QCoolGrossSeciMCheckerEPU extends DefaultMissingInputChecker {
	private MissingInputChecker nedCoolingChecker = new NEDCoolingCalcCheckerEPU();
	private MissingInputChecker systemEffChecker = new NSysHeatNSysCoolCheckerEPU();
	
	
	
	public void visitEnergySectorFormEPU(EnergySectorFormEPU es) {
		mergeResults(nedCoolingChecker.checkRequiredInput(es));
		mergeResults(systemEffChecker.checkRequiredInput(es));
	}



	/**
	 * @param nedCoolingChecker the nedCoolingChecker to set
	 */
	public void setNedCoolingChecker(MissingInputChecker nedCoolingChecker) {
		this.nedCoolingChecker = nedCoolingChecker;
	}



	/**
	 * @param systemEffChecker the systemEffChecker to set
	 */
	public void setSystemEffChecker(MissingInputChecker systemEffChecker) {
		this.systemEffChecker = systemEffChecker;
	}
	
	

	

}
