/*
 * Collects the incomplete forms of an EPW volume in one visit. checkRequiredInput clears the
 * result vector, hands it to the junction checker and lets the volume accept this visitor.
 * visitEPWVolumeForm then runs the junction check and, in order, the pv, heating, cooling, aux
 * energy, tap water and ventilation system checkers. The tap water checker is given the volume's
 * tapwatersystem element instead of the volume itself. The ventilation system and junction
 * checkers have no setter, so they stay as created.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.checkers.ventilation.VentilationSystemTypeChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPWVolumeForm;

import java.util.Vector;

public class PECCharacteristicValueCheckerEPW extends MissingInputChecker {
	private MissingInputChecker heatingChecker = new PECHeatingCheckerEPW();
	private MissingInputChecker coolingChecker = new NEDCoolingCalcCheckerEPW();
	private MissingInputChecker auxEnergyChecker =new PECAuxEnergyCheckerEPW(); 
	private MissingInputChecker tapWaterChecker = new EECTapWaterChecker();
	private MissingInputChecker pvChecker = new ElectricityContributionChecker();
	private MissingInputChecker ventilationSystemChecker = new VentilationSystemTypeChecker();
	private HTJunctionChecker htJunctionChecker = new HTJunctionChecker();
	
	
	public Vector checkRequiredInput(Form volume) {
		// Ensure to use to passed vector
		incompleteForms.clear();
		// The junction checker must hold this same vector before the visit starts, since it adds
		// to it directly during visitEPWVolumeForm.
		htJunctionChecker.setIncompleteForms(incompleteForms);
		volume.accept(this);
		return incompleteForms;
	}
	
	public void visitEPWVolumeForm (EPWVolumeForm epwVolume) {
		// Its findings land in the shared vector, so no mergeResults call is made here.
		htJunctionChecker.checkCoveringKVolumeForm(epwVolume);
		mergeResults(pvChecker.checkRequiredInput(epwVolume));
		mergeResults(heatingChecker.checkRequiredInput(epwVolume));
		mergeResults(coolingChecker.checkRequiredInput(epwVolume));
		mergeResults(auxEnergyChecker.checkRequiredInput(epwVolume));
		// getElement returns Object, so the cast to Form is required; if the tapwatersystem
		// element is of another type the cast throws ClassCastException.
		mergeResults(tapWaterChecker.checkRequiredInput((Form)epwVolume.getElement("tapwatersystem")));
		mergeResults(ventilationSystemChecker.checkRequiredInput(epwVolume));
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
	 * @param pvChecker the pvChecker to set
	 */
	public void setPvChecker(MissingInputChecker pvChecker) {
		this.pvChecker = pvChecker;
	}

	/**
	 * @param tapWaterChecker the tapWaterChecker to set
	 */
	public void setTapWaterChecker(MissingInputChecker tapWaterChecker) {
		this.tapWaterChecker = tapWaterChecker;
	}

	

	


}
