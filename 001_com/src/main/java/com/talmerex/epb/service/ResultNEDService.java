/*
 * Computes a specific net heating demand for the volume form held by an ApplicationAPI, and a fine
 * derived from it. getAnnualNedHeatSurface runs the monthly calculation on each energy sector,
 * sums the annual totals in MJ, converts them to kWh and divides by the form's A_ref.
 * calculateNEDHeatFine then compares that figure with a threshold of 70. canCalculateNEDHeatFine
 * tells callers whether the required input and A_ref are present before the fine is computed.
 */
package com.talmerex.epb.service;

import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adtmanagers.construction.EnergySectorADTManagerEPW;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.calculation.adtcommunication.temperature.NED;
import com.talmerex.epb.checkers.NEDHeatingCalcCheckerEPW;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPVolumeForm;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.utilities.math.MathUtility;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Iterator;
import java.util.Vector;

public class ResultNEDService {

	// 1 MJ = 0.2777 kwh || 1kwh = 3,6 mj
	public Double convertMjToKwh(Double nedInMj){
		// Example: 360 MJ gives 100 kWh.
		return nedInMj / 3.6; 
	}
	
	public Iterator<EnergySectorADTManagerEPW> getEnergySectorAdtManagers(ApplicationAPI api){
		EPVolumeForm epVolumeForm = (EPVolumeForm) api.getData();
		Iterator<EnergySectorADTManagerEPW> energySectors= epVolumeForm.getIterator("energysectors");
		return energySectors;
	}
	
	public Double covertNedInKwhToNedInKwhSurface(EPWVolumeForm form,Double nedInKwh){
		Double nedInKwhSurface = 0.0;
		Double surface = (Double) form.getElement("get_A_ref");
		// With no A_ref the result stays 0.0 rather than failing; otherwise, for example, 1000 kWh
		// over an A_ref of 50 gives 20.
		if (surface != null) {
			nedInKwhSurface = nedInKwh / surface; 
		}
		return nedInKwhSurface;
	}
	
	// Total Q_heat_net_a of all energy sectors (MJ), converted to kWh and divided by A_ref
	public Double getAnnualNedHeatSurface(ApplicationAPI api){
		EPWVolumeForm form = (EPWVolumeForm) api.getData();
		Double annualNedHeat = 0.0;
		
		Iterator<EnergySectorADTManagerEPW> energySectors = getEnergySectorAdtManagers(api);
		
		while (energySectors.hasNext()) {
			EnergySectorADTManagerEPW esf = energySectors.next();
			EnergySectorEPW energySectorEpw = esf.getADT();
			
			// The calculation runs for indices 0 to 11 on each sector before its annual total is
			// read, so the order of these steps matters.
			for (int i = 0; i < 12; i++) {
				NED.calculate_Q_heat_net_seci_m(i, energySectorEpw);
			}
			annualNedHeat += energySectorEpw.getResultsES().get_Q_heat_net_a();
		}
				
        Double nedInKwh = convertMjToKwh(annualNedHeat);
        Double annualNedHeatSurface  = covertNedInKwhToNedInKwhSurface(form, nedInKwh);
		return annualNedHeatSurface;
	}
	
	// Reference surface A_ref of the given form
	public Double getReferenceSurface(Form form){
		Double surface = (Double) form.getElement("get_A_ref");
		return surface;
	}
	
	
	public double calculateNEDHeatFine(ApplicationAPI api) {
		
		double qHeatNetSpec = getAnnualNedHeatSurface(api);
		
		double qHeatNetSpecTreshold = 70;
		Double surface =  getReferenceSurface(api.getData());
	
		
		// A missing A_ref counts as 0, which makes the product, and so the fine, 0.
		double atGross = (surface != null) ? surface : 0.0; 
		double finePerUnit = 0.86;
		
		// The specific value is rounded half-even to two decimals here, while A_ref is rounded
		// separately through MathUtility.round.
		BigDecimal qHeatNetSpecRound =  BigDecimal.valueOf(qHeatNetSpec).setScale(2, RoundingMode.HALF_EVEN);
		
		// Example: 80.004 rounds to 80.00, and with an A_ref of 100 the result is (80 - 70) * 100
		// * 0.86 = 860.
		double NEDHeatFine = (qHeatNetSpecRound.doubleValue() - qHeatNetSpecTreshold) * MathUtility.round(atGross, 2) * finePerUnit;
		
		// A value at or below the threshold of 70 gives zero or a negative product, which is
		// clamped to 0.
		return Math.max(0, NEDHeatFine);
	}
	
	public boolean canCalculateNEDHeatFine(ApplicationAPI api) {
		EPWVolumeForm form = (EPWVolumeForm) api.getData();
		NEDHeatingCalcCheckerEPW nedHeatingCalculationChecker = new NEDHeatingCalcCheckerEPW();
		Vector<Object> inclomplete = nedHeatingCalculationChecker.checkRequiredInput(form);
		
		// A null result from the checker counts as complete; any listed item blocks the
		// calculation.
		if(inclomplete!=null && !inclomplete.isEmpty()){
			return false;
		}
		
		return getReferenceSurface(api.getData()) != null;
	}
	
}
