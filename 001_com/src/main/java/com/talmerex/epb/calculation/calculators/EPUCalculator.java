/*
 * Runs the whole EPU calculation for one volume by calling a fixed sequence of sub-calculators
 * held as private fields. Volume-wide steps for ventilation, lighting, fan and pump auxiliary
 * energy and heating run first. A nested walk over the volume's ventilation zones and their energy
 * sectors then does the cooling work for each sector. Cooling primary energy and the
 * characteristic consumption figures for the volume close the run. The single instance from
 * getInstance owns every sub-calculator, so each one is created once and reused for every volume
 * passed in.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.adt.input.EnergySector;
import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.VentilationZone;
import com.talmerex.epb.adt.input.VentilationZoneEPU;
import com.talmerex.epb.calculation.adtcommunication.ep.EP;
import com.talmerex.epb.calculation.adtcommunication.ep.EPU;
import com.talmerex.epb.calculation.calculators.ventilation.NonResidentialVentilationCalculatorEPU;

import java.util.Iterator;

/***
 * The calculator class for results of the EPU norm.
 * This class is a singleton.
 */
public class EPUCalculator {
	
	/**
	 * Created once per instance and, through the shared instance, reused across calls, so any
	 * state a sub-calculator keeps carries over from one volume to the next.
	 */
	private NonResidentialVentilationCalculatorEPU
		nonResidentialVentilationCalculatorEPU
		= new NonResidentialVentilationCalculatorEPU();
	
	private GenerationEfficiencyCoolingCalculatorEPU
		generationEfficiencyCoolingCalculator
		= new GenerationEfficiencyCoolingCalculatorEPU();
	
	private CoolingReductionFactorCalculator
		coolingReductionFactorCalculatorEPU = new CoolingReductionFactorCalculator();
	
	private FansEnergyCalculatorEPU eecAuxFansCalculatorEPU =
			new FansEnergyCalculatorEPU();
	
	private MonthlyPumpEnergyCalculatorEPU eecAuxCalculatorEPU =
			new MonthlyPumpEnergyCalculatorEPU();
	
	private PECAuxEnergyCalculatorEPU pecAuxEnergyCalculatorEPU =
			new PECAuxEnergyCalculatorEPU();
	
	private PEC_LIGHT_EPU pecIlluminationCalculatorEPU =
			new PEC_LIGHT_EPU();
	
	private EECCoolingCalculatorEPU eecCoolingCalculatorEPU =
			new EECCoolingCalculatorEPU();
	
	private PECHeatingCalculatorEPU pecHeatingCalculatorEPU =
			new PECHeatingCalculatorEPU();
	
	private PECCoolingCalculatorEPU pecCoolingCalculatorEPU =
			new PECCoolingCalculatorEPU();
	
	private GEDCoolingCalculatorEPU gedCoolingCalculatorEPU =
			new GEDCoolingCalculatorEPU();
	
	private NEDCoolingCalculatorEPU nedCoolingCalculatorEPU =
			new NEDCoolingCalculatorEPU();
	
	private SystemEfficiencyCoolingCalculatorEPU systemEffCoolingCalculator =
			new SystemEfficiencyCoolingCalculatorEPU();
	
	/**
	 * Stays null until the first getInstance call creates it.
	 */
	private static EPUCalculator instance;
	
	private EPUCalculator(){}
	
	/**
	 * Creates the instance on first use and returns the same object afterwards; the private
	 * constructor makes this the only way to obtain one.
	 */
	public static EPUCalculator getInstance(){
		if (instance==null)
			instance = new EPUCalculator();
		return instance;
	}
	
	public void calculate(EPUVolume epuVolume){
		// Volume-level steps run in this fixed order, all before any per-sector cooling work
		// below.
		nonResidentialVentilationCalculatorEPU.calculate(epuVolume);
		
		pecIlluminationCalculatorEPU.calculate(epuVolume);
		
		eecAuxFansCalculatorEPU.calculate(epuVolume);
		
		eecAuxCalculatorEPU.calculate(epuVolume);
		
		pecAuxEnergyCalculatorEPU.calculate(epuVolume);
		
		pecHeatingCalculatorEPU.calculate(epuVolume);
		
		Iterator<VentilationZone> ventilationZones = 
				epuVolume.getVentilationZonesIterator();
		VentilationZoneEPU ventilationZoneEPU = null;
		while (ventilationZones.hasNext()) {
			// The cast assumes every zone of an EPU volume is a VentilationZoneEPU; any other zone
			// type throws ClassCastException here.
			ventilationZoneEPU = 
					(VentilationZoneEPU) ventilationZones.next();
			
			// The zone's cooling reduction factor is computed before any sector of that zone goes
			// through the cooling steps.
			coolingReductionFactorCalculatorEPU.calculate(ventilationZoneEPU);
			
			Iterator<EnergySector> energySectors = 
					ventilationZoneEPU.getEnergySectorsIterator();
			EnergySectorEPU energySectorEPU = null;
			while (energySectors.hasNext()) {
				energySectorEPU = 
						(EnergySectorEPU) energySectors.next();
				
				// Per sector the order is fixed: generation efficiency of its cooling system, then
				// net need, system efficiency, gross demand and final consumption for cooling.
				generationEfficiencyCoolingCalculator.calculate(
						energySectorEPU.getCoolingSystem());
				
				nedCoolingCalculatorEPU.calculate(energySectorEPU);
				systemEffCoolingCalculator.calculate(energySectorEPU);
				gedCoolingCalculatorEPU.calculate(energySectorEPU);
				
				eecCoolingCalculatorEPU.calculate(energySectorEPU);
			}
		}
		
		// Runs only after every sector of every zone has finished the cooling steps above.
		pecCoolingCalculatorEPU.calculate(epuVolume);
		
		// The characteristic primary energy is followed by its reference, equivalent and demand
		// variants, and E_equiv from EP ends the run.
		EPU.calculate_E_char_ann_prim_en_cons(epuVolume);
		
		EPU.calculate_E_char_ann_prim_en_cons_ref(epuVolume);
		
		EPU.calculate_E_char_ann_prim_en_cons_equiv(epuVolume);
		
		
		EPU.calculate_E_char_ann_prim_en_cons_demand(epuVolume);
		
		
		EP.calculate_E_equiv(epuVolume);
		
	}
}
