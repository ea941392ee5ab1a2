package com.talmerex.epb.calculation.calculators.tapwater;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.tapwater.TapNode;
import com.talmerex.epb.adt.input.tapwater.TapWaterSystem;
import com.talmerex.epb.calculation.adtcommunication.tapwater.GEDTapWater;

import java.util.Iterator;

/**
 * Class calculating the system efficiency of a installation.
 */
public class SystemEfficiencyTapWaterCalculator {

	/**
	 * Calculates the efficiency for each tapping node.
	 * @param epwVolume The EPWVolume data to be calculated
	 */
	public void calculate(EPWVolume epwVolume){
		calculate(epwVolume.getTapWaterSystem());
	}

	/**
	 * Calculates the efficiency for each tapping node within the given TapWaterSystem.
	 * @param tapWaterSystem the TapWaterSystem data to be calculated
	 */
	public void calculate(TapWaterSystem tapWaterSystem) {
		
		// Months are indexed 0 to 11. Every node is handled once per month, so a system with no
		// tap nodes sets no node efficiencies at all.
		for (int month = 0; month < 12; month++) {
			// A fresh iterator is taken for each month because an Iterator can be walked only
			// once.
			Iterator nodes = tapWaterSystem.getTapNodes();
			while (nodes.hasNext()) {
				TapNode node = (TapNode) nodes.next();
				if(node.hasCirculationLine()){
					GEDTapWater.calculate_n_sys_nodei_m_circ(month, node);
				}
				else{
					GEDTapWater.calculate_n_sys_nodei_m_nocirc(month, node);
				}
			}
		}

	}
	
}
