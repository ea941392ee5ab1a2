/*
 * Checks a form for missing heat-pump seasonal performance input by running four sub-checkers in a
 * fixed order: air flow, pumps' EC, start temperature and temperature gain. Each sub-checker's
 * returned vector goes to mergeResults, so incompleteForms gathers their findings for one call.
 * Each setter replaces one of the defaults built in the constructor and takes effect on the next
 * checkRequiredInput.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.Form;

import java.util.Vector;

public class HP_SPFChecker extends MissingInputChecker {

	private MissingInputChecker airFlowChecker;
	private MissingInputChecker pumpsECChecker;
	private MissingInputChecker startTemperatureChecker;
	private MissingInputChecker temperatureGainChecker;

	public HP_SPFChecker(){
		airFlowChecker = new HP_AirFlowChecker();
		pumpsECChecker = new HP_PumpsECChecker();
		startTemperatureChecker = new HP_StartTemperatureChecker();
		temperatureGainChecker = new HP_TemperatureGainChecker();
	}
	
	@Override
	public Vector checkRequiredInput(Form form) {
		// Cleared first so findings from an earlier form are not returned again for this one.
		incompleteForms.clear();
		mergeResults(airFlowChecker.checkRequiredInput(form));
		mergeResults(pumpsECChecker.checkRequiredInput(form));
		mergeResults(startTemperatureChecker.checkRequiredInput(form));
		mergeResults(temperatureGainChecker.checkRequiredInput(form));		
		return incompleteForms;
	}
	
	public void setAirFlowChecker(MissingInputChecker airFlowChecker) {
		this.airFlowChecker = airFlowChecker;
	}

	public void setPumpsECChecker(MissingInputChecker pumpsECChecker) {
		this.pumpsECChecker = pumpsECChecker;
	}
	
	public void setStartTemperatureChecker(
			MissingInputChecker startTemperatureChecker) {
		this.startTemperatureChecker = startTemperatureChecker;
	}
	
	public void setTemperatureGainChecker(
			MissingInputChecker temperatureGainChecker) {
		this.temperatureGainChecker = temperatureGainChecker;
	}
}
