package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EPVolume;
import com.talmerex.epb.calculation.adtcommunication.ep.EP;

/**
 * Public API of the PEC_PV_EP class. This class perfoms the Primary Energy Produced
 * by photovoltaic panels : E_p_pv
 *
 */
public class PEC_PV_EP {
	
	private final EP ep;

	public PEC_PV_EP(){
		
		this.ep = new EP();
	}
	
	public void calculate(EPVolume epVolume){
		
		// In each month the sum over panels comes before the monthly primary energy. The annual
		// value follows all twelve months.
		for(int m = 0 ; m < 12 ; m++){
			
			EP.calculate_SIGMA_pv_W_pv_i(m, epVolume);
			ep.calculate_E_p_pv_m(m, epVolume);			
		}		
		EP.calculate_E_p_pv(epVolume);
	}

}
