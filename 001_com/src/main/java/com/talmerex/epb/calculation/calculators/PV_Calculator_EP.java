package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.installation.pv.PVPanel;
import com.talmerex.epb.calculation.adtcommunication.installation.pv.PV_EP;

/**
 * Holds calculation methods of PV.
 *
 */
public class PV_Calculator_EP {

	/**
	 * Default Constructor.
	 */
	public PV_Calculator_EP(){
		
		
	}
	
	/**
	 * PANEL
	 * @param panel
	 */
	public void calculate(PVPanel panel){
	
		// Calculate RF_pv
		PV_EP.calculate_RF_pv(panel);
				
		// Loop over all months.
		for(int m = 0 ; m < 12 ; m++){
			
			// RF_pv is computed before the months. Within a month c_pv_m_j comes before W_pv_m_j,
			// and W_pv_j follows all twelve months.
			PV_EP.calculate_c_pv_m_j(m, panel);
			PV_EP.calculate_W_pv_m_j(m, panel);
		}
				
		// Calculate W_pv_j.
		PV_EP.calculate_W_pv_j(panel);
	}
}
