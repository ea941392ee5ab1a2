/*
 * Collects the incomplete forms of an EPU volume in a single visit that fans out to a fixed set of
 * sub-checkers. checkRequiredInput clears the result vector, gives that same vector to the
 * junction checker and lets the volume accept this visitor. visitEPUVolumeForm then runs the
 * inherited handling of the volume, the junction check, and the pv, heating, cooling, aux energy
 * and illumination checkers in that order, handing each of their results to mergeResults. Every
 * sub-checker except the junction checker can be replaced through a setter.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPUVolumeForm;

import java.util.Vector;

public class PECCharacteristicValueCheckerEPU extends MissingInputChecker {
	private MissingInputChecker illuminationChecker = new WLightSeciChecker();
	private MissingInputChecker auxEnergyChecker =new PECAuxEnergyCheckerEPU(); 
	private MissingInputChecker heatingChecker = new PECHeatingCheckerEPU();
	private MissingInputChecker coolingChecker = new PECCoolingCheckerEPU();
	private MissingInputChecker pvChecker = new ElectricityContributionChecker();
	private HTJunctionChecker htJunctionChecker = new HTJunctionChecker();
	
	
	public Vector checkRequiredInput(Form volume) {
		// Ensure to use to passed vector
		incompleteForms.clear();
		// Sharing the vector lets the junction checker add its findings straight into the vector
		// this method returns; this must happen before accept, because visitEPUVolumeForm calls
		// the junction checker.
		htJunctionChecker.setIncompleteForms(incompleteForms);
		volume.accept(this);
		// The vector returned is the field itself, so the next call clears the vector an earlier
		// caller still holds.
		return incompleteForms;
	}
	
	public void visitEPUVolumeForm (EPUVolumeForm epuVolume) {
		super.visitEPUVolumeForm(epuVolume);
		// The junction checker writes into the shared vector directly, which is why its result is
		// not passed to mergeResults like the others.
		htJunctionChecker.checkCoveringKVolumeForm(epuVolume);
		mergeResults(pvChecker.checkRequiredInput(epuVolume));
		mergeResults(heatingChecker.checkRequiredInput(epuVolume));
		mergeResults(coolingChecker.checkRequiredInput(epuVolume));
		mergeResults(auxEnergyChecker.checkRequiredInput(epuVolume));
		mergeResults(illuminationChecker.checkRequiredInput(epuVolume));
	}

	
	/**
	 * @param auxEnergyChecker the auxEnergyChecker to set
	 */
	public void setAuxEnergyChecker(MissingInputChecker auxEnergyChecker) {
		this.auxEnergyChecker = auxEnergyChecker;
	}

	/**
	 * @param coolingChecker the coolingChecker to set
	 */
	public void setCoolingChecker(MissingInputChecker coolingChecker) {
		this.coolingChecker = coolingChecker;
	}

	/**
	 * @param heatingChecker the heatingChecker to set
	 */
	public void setHeatingChecker(MissingInputChecker heatingChecker) {
		this.heatingChecker = heatingChecker;
	}

	/**
	 * @param illuminationChecker the illuminationChecker to set
	 */
	public void setIlluminationChecker(MissingInputChecker illuminationChecker) {
		this.illuminationChecker = illuminationChecker;
	}

	/**
	 * @param pvChecker the pvChecker to set
	 */
	public void setPvChecker(MissingInputChecker pvChecker) {
		this.pvChecker = pvChecker;
	}

	


}
