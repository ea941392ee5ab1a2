/*
 * Computes auxiliary primary energy for a volume month by month for months 0 to 11, then the total
 * E_p_aux once all twelve months are done; the public month overload runs a single month without
 * forming the total.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.calculation.adtcommunication.auxsystem.AuxEP;

public class PECAuxCalculatorEP {
	public void calculate(Volume epVolume) {
		for (int month = 0; month<12; month++) {
			calculate(month, epVolume);
		}
		AuxEP.calculate_E_p_aux(epVolume);
	}
	
	public void calculate(int month, Volume epVolume) {
		AuxEP.calculate_E_p_aux_m(month, epVolume);
	}
}
