/*
 * Computes a PV panel's output: one panel-wide factor first, then a factor and an output for each
 * of the twelve months, then the sum of the monthly outputs.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.installation.pv.PVPanel;
import com.talmerex.epb.calc.pv.PvPanelCalc;

public class PVPanelCalculator {
	public PVPanelCalculator() {
		
	}
	
	public void calculatePVPanel(PVPanel pVPanel) {
		PvPanelCalc.calcRf(pVPanel);
		for (int monthIndex = 0; monthIndex < 12; monthIndex++) {
		PvPanelCalc.calcMonthlyFactor(monthIndex, pVPanel);
		PvPanelCalc.calcMonthlyOutput(monthIndex, pVPanel);
		}
		PvPanelCalc.sumMonthlyOutput(pVPanel);
	}
}
