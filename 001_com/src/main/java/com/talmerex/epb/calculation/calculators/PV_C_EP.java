package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EPVolume;
import com.talmerex.epb.adt.input.installation.pv.PVPanel;

import java.util.Iterator;

/**
 * 
 * <p>
 * 
 * Calculate the Energy Produced by all photovoltaic panels connected to a Volume.
 *  
 *  <p>
 * 
 */
public class PV_C_EP {

	/**
	 * Task : Hold compute functionality.
	 */
	private PV_Calculator_EP pv_ep;
	
	public PV_C_EP(){
		
		this.pv_ep = new PV_Calculator_EP();
	}
	
	public void calculate(EPVolume epVolume){
		
		/**
		 * For each Photovoltaic panel calculate the Energy 
		 * Produced by the panel.
		 */
		for(Iterator<PVPanel> pvPannels = epVolume.getPVPanels() ; pvPannels.hasNext() ; ){
			
			PVPanel panel = pvPannels.next();
			calculate(panel);
		}
	}
	
	/**
	 * 
	 * API.
	 * @param panel
	 */
	public void calculate(PVPanel panel){		
		
		// The window calculation runs twice: first with the panel's real shading angles, then with
		// all three set to zero.
		SunningWindowCalculator.calculate(panel);
		
		// Store the shading angles.
		double alpha_l = panel.get_alpha_l();
		double alpha_r = panel.get_alpha_r();
		double alpha_v = panel.get_alpha_v();
		
		// Store the I_* 
		double[] I_s_m_j_shad = new double[12];
		// The shaded values are copied here because the second run overwrites I_s_wc.
		for(int m = 0 ; m < 12 ; m++){
			
			I_s_m_j_shad[m] = panel.getResults().get_I_s_wc_heat_m_j(m);
		}
		
		// Nullify the AF 
		panel.set_alpha_l(0D);
		panel.set_alpha_r(0D);
		panel.set_alpha_v(0D);
		
		SunningWindowCalculator.calculate(panel);
		
		// Keep the unshaded irradiation and put back the shaded one.
		for(int m = 0 ; m < 12 ; m++){

			// After the unshaded run, its result moves into I_s_woc and the saved shaded values go
			// back into I_s_wc.
			panel.getResults().set_I_s_woc_heat_m_j(m, panel.getResults().get_I_s_wc_heat_m_j(m));
			panel.getResults().set_I_s_wc_heat_m_j(m , I_s_m_j_shad[m]);
		}
		
		// Restore the shading angles.		
		panel.set_alpha_l(alpha_l);
		panel.set_alpha_r(alpha_r);
		panel.set_alpha_v(alpha_v);
		
		// Perform the Calculations for the panel.
		this.pv_ep.calculate(panel);
	}
}
