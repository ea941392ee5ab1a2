/*
 * Calculates a humidification system in four steps: the system visitor processes it, the
 * humidification calculator runs, final humidification is computed for months 0 to 11, and an
 * annual finalization closes it.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.humidification.HumidificationSystem;
import com.talmerex.epb.humidification.HumidificationFinalizer;

public class HumidificationSystemCalculator {
	
	public void calculateHumidification(HumidificationSystem hs) {

		// Both helpers are created fresh on every call, so nothing carries over between systems.
		HumidificationSystemVisitor system = new HumidificationSystemVisitor();
		
		HumidificationCalculator humidification = 
			new HumidificationCalculator();
		
		system.processHumidificationSystem(hs);
		
		humidification.calculate(hs);
		
		for (int i = 0; i < 12; i++) {
			calculateMonthlyHumidification(i, hs);
		}
		
		HumidificationFinalizer.finalizeHumidification(hs);
	}
	
	private void calculateMonthlyHumidification(int i, HumidificationSystem hs) {
		HumidificationFinalizer.calculateFinalHumidification(i, hs);
	}
}
