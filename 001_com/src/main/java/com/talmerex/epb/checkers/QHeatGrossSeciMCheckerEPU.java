/*
 * Checks the gross heating inputs of one EPU energy sector by combining two sub-checkers, the net
 * heating need checker and the system efficiency checker. Each sub-checker is given the same
 * sector, and both results are handed to mergeResults. Both can be replaced through setters.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.construction.EnergySectorFormEPU;

public class QHeatGrossSeciMCheckerEPU extends DefaultMissingInputChecker {
	private MissingInputChecker nedHeatingChecker = new NEDHeatingCalcCheckerEPU();
	private MissingInputChecker systemEffChecker = new NSysHeatNSysCoolCheckerEPU();
	
	
	
	public void visitEnergySectorFormEPU(EnergySectorFormEPU es) {
		mergeResults(nedHeatingChecker.checkRequiredInput(es));
		mergeResults(systemEffChecker.checkRequiredInput(es));
	}



	/**
	 * @param nedHeatingChecker the nedHeatingChecker to set
	 */
	public void setNedHeatingChecker(MissingInputChecker nedHeatingChecker) {
		this.nedHeatingChecker = nedHeatingChecker;
	}



	/**
	 * @param systemEffChecker the systemEffChecker to set
	 */
	public void setSystemEffChecker(MissingInputChecker systemEffChecker) {
		this.systemEffChecker = systemEffChecker;
	}
	
	

	

}
