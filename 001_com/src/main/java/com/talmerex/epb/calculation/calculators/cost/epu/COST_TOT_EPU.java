/*
 * Passes the EPUVolume straight to COST_ADTCom_EPU.calculate_cost_tot_epu and keeps no state.
 */
package com.talmerex.epb.calculation.calculators.cost.epu;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.calculation.adtcommunication.cost.COST_ADTCom_EPU;

public class COST_TOT_EPU {
	
	public void calculate(EPUVolume adt) {
		COST_ADTCom_EPU.calculate_cost_tot_epu(adt);
	}
}
