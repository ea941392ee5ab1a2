/*
 * Runs the tap-water efficiency calculators on an EPWVolume or a TapWaterSystem in one fixed
 * order: NED, tubing efficiency, circulation-line efficiency, collective circulation-line
 * efficiency, then system efficiency. Each calculator is created once with the facade and reused
 * on every call.
 */
package com.talmerex.epb.calculation.calculators.tapwater;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.tapwater.TapWaterSystem;

/**
 * Calculator facade.
 */
public class SystemEfficiency_C {
	
	private NEDTapWaterCalculator nedCalculator = new NEDTapWaterCalculator();
	private TubingEfficiencyTapWaterCalculator tubingEffCalculator = new TubingEfficiencyTapWaterCalculator();
	private CircLineSystemEffCalculator circLineSystemEffCalculator = new CircLineSystemEffCalculator();
	private CollectiveCircLineSystemEffCalculator_C collectiveCircLineSystemEffCalculator = new CollectiveCircLineSystemEffCalculator_C(); 
	private SystemEfficiencyTapWaterCalculator systemEffCalculator = new SystemEfficiencyTapWaterCalculator();

	/**
	 * Both overloads run the same five steps in the same order.
	 */
	public void calculate(EPWVolume epwVolume) {
		nedCalculator.calculate(epwVolume);
		tubingEffCalculator.calculate(epwVolume);
		circLineSystemEffCalculator.calculate(epwVolume);
		collectiveCircLineSystemEffCalculator.calculate(epwVolume);
		// Last step: for months 0 to 11 it visits each tap node and applies the circulation or
		// no-circulation formula depending on hasCirculationLine().
		systemEffCalculator.calculate(epwVolume);
		
	}

	public void calculate(TapWaterSystem tapWaterSystem) {
		nedCalculator.calculate(tapWaterSystem);
		tubingEffCalculator.calculate(tapWaterSystem);
		circLineSystemEffCalculator.calculate(tapWaterSystem);
		collectiveCircLineSystemEffCalculator.calculate(tapWaterSystem);
		systemEffCalculator.calculate(tapWaterSystem);
		
	}

}
