package com.talmerex.epb.calculation.adtcommunication.temperature;

import com.talmerex.epb.adt.input.EnergySector;
import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.input.transmission.AORBoundary;
import com.talmerex.epb.adt.input.windows.TransparantSC;
import com.talmerex.epb.adt.results.EnergySectorResults;
import com.talmerex.epb.adt.results.TransparantSCResults;
import com.talmerex.epb.calculation.formularium.temperature.SunGainsFormula;

/**
 * Static steps for one timestep that read inputs and earlier results and write results back. Each
 * window step adds into a sum on its parent, and the matching parent step copies that sum into the
 * final value. So for each timestep, every window step must finish before its parent step runs.
 * Sums are never reset here, so calling a window step twice counts that window twice.
 */
public class SunGains {
	
//////////////////////////////////////////////////////////////////////////
//Q_s,gains of Transparant surfaces
/////////////////////////////////////////////////////////////////////////	
	
/////////////////////////////////////////////////////////////////////////	
//Shading factor covering and building
/////////////////////////////////////////////////////////////////////////	
	/**
	 * 
	 * Shading factor of awning = F_c,awning_j,m,heat
	 * and F_c,awning_j,m,cool
	 * 
	 * In this formula the awnings are 'summed' to give the total shading coefficient by multiplving
	 * the factors of awning A, B and the conditions of awning j of timestep m
	 * 
	 * @param timestep 
	 * @param window is reference to the parameters A/B of awning and the state [0..1] from the user and it has a reference to its parent and the parent it's child
	 *
	 */

	public static void calculate_F_c(int timestep, TransparantSC window ){

		// F_c_awning_build for this timestep must already be set by calculate_F_c_awning_build or
		// calculate_no_F_c_awning_build. The heat and cool factors written here are read later by
		// calculate_a_c and the g_j steps in the subclasses.
		TransparantSCResults TR_results = window.getTransparantSCResults();
		
		//the factors to be used
		double F_c_awning_a 	= window.getAwning_A().get_F_c(); 
		double F_c_awning_b 	= window.getAwning_B().get_F_c();
		double F_c_awning_build	= window.getTransparantSCResults().get_F_c_awning_build(timestep); 
		
		//HEATING calculate the factor
		double result_heat = SunGainsFormula.calculate_F_c_heat(F_c_awning_a, F_c_awning_b, F_c_awning_build);	    
	    //set results in transparency surface methodology: for heat
		TR_results.set_F_c_heat(timestep, result_heat);
		

		//COOlING calculate the factor
		double result_cool = SunGainsFormula.calculate_F_c_cool(F_c_awning_a, F_c_awning_b, F_c_awning_build);
		//set results in transparency surface methodology: for cool
		TR_results.set_F_c_cool(timestep, result_cool);
	}
	
/////////////////////////////////////////////////////////////////////////	
//Q_s,m EnergySector
////////////////////////////////////////////////////////////////////////	
	
	/**
	 * This method is accessible from all seasons 
	 * 
	 * 
	* See formula 110  ISO 
	 * 
	 * The influence of the sun on the ES it sums all the Q_s,j,m fluxes
	 * from all Boundaries
	 * 
	 *
	 * The Q_s is connected to the case of the ES thus depended on the heating
	 * And moved to an seperate class if the ES: e.g. EPW
	 * 
	 * 
	 */
	
	public static void calculate_Q_s_heat_seci_m(int timestep, EnergySector energySector ){
		// The window, ps and U parts must already be set for this timestep. The w and U parts come
		// from calculate_Q_s_heat_w_m and calculate_Q_s_heat_U_m(EnergySector, int); ps is not set
		// in this class.
		EnergySectorResults energySectorResults = energySector.getResultsES();

		double Q_s_heat_w_m		= energySectorResults.get_Q_s_heat_w_m(timestep);
		double Q_s_heat_ps_m	= energySectorResults.get_Q_s_heat_ps_m(timestep);
		double Q_s_heat_U_m		= energySectorResults.get_Q_s_heat_U_m(timestep);
		double result 			= SunGainsFormula.calculate_Q_s_heat_seci_m(Q_s_heat_w_m, Q_s_heat_ps_m, Q_s_heat_U_m);
		energySectorResults.set_Q_s_heat_seci_m(timestep , result);

	}
	public static void calculate_Q_s_cool_seci_m(int timestep, EnergySector energySector ){
		
		EnergySectorResults energySectorResults = energySector.getResultsES();
		
		double Q_s_cool_w_m		= energySectorResults.get_Q_s_cool_w_m(timestep);
		double Q_s_cool_ps_m	= energySectorResults.get_Q_s_cool_ps_m(timestep);
		double Q_s_cool_seci_U_m	= energySectorResults.get_Q_s_cool_U_m(timestep);
		
		// The cooling parts go through the same formula as heating; only the inputs read and the
		// slot written differ.
		double result 			= SunGainsFormula.calculate_Q_s_heat_seci_m(Q_s_cool_w_m, Q_s_cool_ps_m, Q_s_cool_seci_U_m);

		energySectorResults.set_Q_s_cool_seci_m(timestep , result);

	}
	public static void calculate_Q_s_heat_w_m(int timestep, EnergySector energySector ) {
		
		// This copies the accumulated window sum. Two windows adding 120 and 80 give 200. The
		// value is complete only after calculate_Q_s_heat_w_m_j has run for every window of the
		// sector at this timestep.
		double result 		 =  energySector.getResultsES().get_Q_s_heat_w_m_sum(timestep);
		energySector.getResultsES().set_Q_s_heat_w_m(timestep, result);
	
	}
	
	public static void calculate_Q_s_cool_w_m(int timestep, EnergySector energySector ) {
		
		// As for heating, every window's cooling step must have added its share first.
		double result 		 =  energySector.getResultsES().get_Q_s_cool_w_m_sum(timestep);
		energySector.getResultsES().set_Q_s_cool_w_m(timestep, result);
	
	}
	
	
/////////////////////////////////////////////////////////////////////////	
//Q_s,m,j within Boundary
/////////////////////////////////////////////////////////////////////////	

	/**
	 * Solar gains Q_s,w,m,j for heating of window j in time-step m
	 * 
	 * @param timestep 
	 * @param window is reference to the parameters A/B of awning and the state [0..1] from the user and it has a reference to its parent and the parent it's child
	 *
	 * 
	 */
	public static void calculate_Q_s_heat_w_m_j(int timestep, TransparantSC window){
		// g_j_heat for this timestep must already be set by the subclass g_j step.
		TransparantSCResults TR_results = window.getTransparantSCResults();
		
		//the following parameters should be known
		double 	g_j 	= TR_results.get_g_j_heat(timestep);
		double	A_g_j 	= window.get_A_g_j();
		double 	n_j 	= window.get_n_j();
		double 	I_s_m_j_shad	= window.get_I_s_m_j_shad_heat(timestep);
		//formula 136 calculation
		double result  	= SunGainsFormula.calculate_Q_s_heat_w_m_j(g_j, A_g_j, n_j, I_s_m_j_shad);
		//Save results
		TR_results.set_Q_s_heat_w_m_j(timestep, result);
		//And aggregated "upwards"  # Q_s,winter
		window.getParentFacade().getParentEnergySector().getResultsES().add_Q_s_heat_w_m_sum(timestep, result);
		
	}

	/**
	 * Solar gains Q_s,w,m,j for cooling of window j in time-step m
	 * 
	 * @param timestep 
	 * @param window is reference to the parameters A/B of awning and the state [0..1] from the user and it has a reference to its parent and the parent it's child
	 *
	 * 
	 */
	public static void calculate_Q_s_cool_w_m_j(int timestep, TransparantSC window){
		TransparantSCResults TR_results = window.getTransparantSCResults();
		
		//the following parameters should be known
		double 	g_j 	= TR_results.get_g_j_cool(timestep);
		double	A_g_j 	= window.get_A_g_j();
		double 	n_j 	= window.get_n_j();
		double 	I_s_m_j_unshad	= window.get_I_s_m_j_shad_cool(timestep);
		
		//formula 137 /ISO
		double result  	= SunGainsFormula.calculate_Q_s_cool_w_m_j(g_j, A_g_j, n_j, I_s_m_j_unshad);
	
		//Save results
		TR_results.set_Q_s_cool_w_m_j(timestep, result);
		// Adds into the parent sector's cooling sum, so run once per window per timestep.
		window.getParentFacade().getParentEnergySector().getResultsES().add_Q_s_cool_w_m_sum(timestep, result);
	
	}
	
	
	
/////////////////////////////////////////////////////////////////////////	
// Q_s,m for AOR and opposite AOR
/////////////////////////////////////////////////////////////////////////	
	//HEATING
	public static void calculate_Q_s_heat_m_AOR_j (TransparantSC window, int timestep){
		// This writes the same per-window slot as calculate_Q_s_heat_w_m_j, so whichever runs last
		// for a window and timestep keeps its value. The sum goes to the parent AOR boundary
		// (getParentAOR), not to the energy sector.
		TransparantSCResults TR_results = window.getTransparantSCResults();
		
		//formula 89 /ISO
		double 	g_j 	= window.getTransparantSCResults().get_g_j_heat(timestep);
		double	A_g_j 	= window.get_A_g_j();
		double 	n_j 	= window.get_n_j();
		double	I_s_m_j_shad 	= window.get_I_s_m_j_shad_heat(timestep);
		
		double result  	= SunGainsFormula.calculate_Q_s_heat_w_m_j(g_j, A_g_j, n_j, I_s_m_j_shad);
		
		//Save results
		TR_results.set_Q_s_heat_w_m_j(timestep, result);
		//This is a summation therefore partial boundary not aggregated? are we using this parameter for the statistics
		window.getParentFacade().getParentAOR().getBoundaryResults().add_Q_s_heat_m_AOR_sum(timestep, result);
	}
	
	public static void calculate_Q_s_heat_m_AOR (AORBoundary boundary, int timestep){
		// Complete only after calculate_Q_s_heat_m_AOR_j has run for every window under this AOR
		// boundary.
		double result 		 =  boundary.getBoundaryResults().get_Q_s_heat_m_AOR_sum(timestep);
		boundary.getBoundaryResults().set_Q_s_heat_m_AOR(timestep, result);

	}

	public static void calculate_Q_s_heat_m_AOR_ES_i (TransparantSC window, int timestep){
		// The opposite window must be set, and its g_j_heat must exist for this timestep. n_j is
		// not used. The opposite window's total surface and its glazed area enter separately. The
		// sum goes to the facade's getBoundary(), not to getParentAOR as in
		// calculate_Q_s_heat_m_AOR_j.
		TransparantSCResults TR_results = window.getTransparantSCResults();
		
		// we need the terms from this own window of j, and the opposite window of j plus the shading factor
		//right Factor between opposite windows
		
		double g_j 	= window.getTransparantSCResults().get_g_j_heat(timestep);
		double A_g_j = window.get_A_g_j();
		double I_s_m_j_shad = window.get_I_s_m_j_shad_heat(timestep);
		
		double g_opp = window.getOppositeWindow().getTransparantSCResults().get_g_j_heat(timestep);
		double A_opp = window.getOppositeWindow().getSurface();
		double A_g_opp = window.getOppositeWindow().get_A_g_j();
		
		//formula 141 /ISO
		double result  	= SunGainsFormula.calculate_Q_s_m_AOR_ES(g_j, A_g_j, I_s_m_j_shad, g_opp, A_opp,A_g_opp);
		
		//Save results
		TR_results.set_Q_s_heat_w_m_j(timestep, result);
		//This is a summation therefore partial boundary not aggregated? are we using this parameter for the statistics
		window.getParentFacade().getBoundary().getBoundaryResults().add_Q_s_heat_m_AOR_ES_sum(timestep, result);
		
	}
	
	public static void calculate_Q_s_heat_m_AOR_ES (AORBoundary boundary, int timestep){
		double result 		 =  boundary.getBoundaryResults().get_Q_s_heat_m_AOR_ES_sum(timestep);
	
		boundary.getBoundaryResults().set_Q_s_heat_m_AOR_ES(timestep, result);

	}
	public static void calculate_Q_s_heat_U_m (AORBoundary boundary, EnergySector energySector, int timestep){
		// b is read once per boundary, without a timestep. This adds one boundary's share to the
		// sector sum, so call it once per boundary per timestep. The two-argument overload then
		// stores the total after all boundaries are done.
		double b = boundary.getBoundaryResults().get_b_heating();//formula 139 /ISO
		double Q_s_m_AOR = boundary.getBoundaryResults().get_Q_s_heat_m_AOR(timestep);
		double Q_s_m_AOR_ES = boundary.getBoundaryResults().get_Q_s_heat_m_AOR_ES(timestep);
		//formula 138 /ISO
		double result 		 =  SunGainsFormula.calculate_Q_s_U_m(b, Q_s_m_AOR, Q_s_m_AOR_ES);
		
		energySector.getResultsES().add_Q_s_heat_U_m_sum(timestep, result);

	}
	public static void calculate_Q_s_heat_U_m ( EnergySector energySector, int timestep){
		// This is the finalizing overload: it runs after the three-argument version has been
		// called for every boundary of the sector.
		double result 		 =  energySector.getResultsES().get_Q_s_heat_U_m_sum(timestep);
	
		energySector.getResultsES().set_Q_s_heat_U_m(timestep, result);

	}

	
	///COOLING
	public static void calculate_Q_s_cool_m_AOR_j (TransparantSC window, int timestep){
	TransparantSCResults TR_results = window.getTransparantSCResults();
		
		//formula 137 /ISO
		double 	g_j 	= window.getTransparantSCResults().get_g_j_cool(timestep);
		double	A_g_j 	= window.get_A_g_j();
		double 	n_j 	= window.get_n_j();
		double	I_s_m_j_shad 	= window.get_I_s_m_j_shad_cool(timestep);
		
		double result  	= SunGainsFormula.calculate_Q_s_cool_w_m_j(g_j, A_g_j, n_j, I_s_m_j_shad);
		
		//Save results
		TR_results.set_Q_s_cool_w_m_j(timestep, result);
		//This is a summation therefore partial boundary not aggregated? are we using this parameter for the statistics
		window.getParentFacade().getParentAOR().getBoundaryResults().add_Q_s_cool_m_AOR_sum(timestep, result);

	}
	
	public static void calculate_Q_s_cool_m_AOR (AORBoundary boundary, int timestep){
		double result 		 =  boundary.getBoundaryResults().get_Q_s_cool_m_AOR_sum(timestep);
		boundary.getBoundaryResults().set_Q_s_cool_m_AOR(timestep, result);

	}
	
	public static void calculate_Q_s_cool_m_AOR_ES_i (TransparantSC window, int timestep){
		// Mirrors the heating version: it needs the opposite window's g_j_cool and adds to
		// getBoundary(), not getParentAOR.
		TransparantSCResults TR_results = window.getTransparantSCResults();
		
		// we need the terms from this own window of j, and the opposite window of j plus the shading factor
		//right Factor between opposite windows
		
		double g_j 	= window.getTransparantSCResults().get_g_j_cool(timestep);
		double A_g_j = window.get_A_g_j();
		double I_s_m_j_shad = window.get_I_s_m_j_shad_cool(timestep);
		
		double g_opp = window.getOppositeWindow().getTransparantSCResults().get_g_j_cool(timestep);
		double A_opp = window.getOppositeWindow().getSurface();
		double A_g_opp = window.getOppositeWindow().get_A_g_j();
		
		//formula 141 /ISO
		double result  	= SunGainsFormula.calculate_Q_s_m_AOR_ES(g_j, A_g_j, I_s_m_j_shad, g_opp, A_opp,A_g_opp);
		
		//Save results
		TR_results.set_Q_s_cool_w_m_j(timestep, result);
		//This is a summation therefore partial boundary not aggregated? are we using this parameter for the statistics
		window.getParentFacade().getBoundary().getBoundaryResults().add_Q_s_cool_m_AOR_ES_sum(timestep, result);
	
	}
	
	public static void calculate_Q_s_cool_m_AOR_ES (AORBoundary boundary, int timestep){
		double result 		 =  boundary.getBoundaryResults().get_Q_s_cool_m_AOR_ES_sum(timestep);
	
		boundary.getBoundaryResults().set_Q_s_cool_m_AOR_ES(timestep, result);

	}
	
	public static void calculate_Q_s_cool_U_m (AORBoundary boundary, EnergySector energySector, int timestep){
		// Adds one boundary's cooling share; run once per boundary before the two-argument
		// finalizer.
		double b = boundary.getBoundaryResults().get_b_cooling();//formula 139 /ISO
		
		double Q_s_m_AOR = boundary.getBoundaryResults().get_Q_s_cool_m_AOR(timestep);

		double Q_s_m_AOR_ES = boundary.getBoundaryResults().get_Q_s_cool_m_AOR_ES(timestep);
		//formula 138 /ISO
		double result 		 =  SunGainsFormula.calculate_Q_s_U_m(b, Q_s_m_AOR, Q_s_m_AOR_ES);
		
		energySector.getResultsES().add_Q_s_cool_U_m_sum(timestep, result);

	}
	
	public static void calculate_Q_s_cool_U_m ( EnergySector energySector, int timestep){
		double result 		 =  energySector.getResultsES().get_Q_s_cool_U_m_sum(timestep);
	
		energySector.getResultsES().set_Q_s_cool_U_m(timestep, result);

	}
	
	///OVERHEATING
	public static void calculate_Q_s_overh_m_AOR_j (TransparantSC window, int timestep){
		// Overheating uses the cooling-named formula. The result goes to the overh slot and adds
		// to the parent AOR boundary.
		TransparantSCResults TR_results = window.getTransparantSCResults();
			
			//formula 145 /ISO
			double 	g_j 	= window.getTransparantSCResults().get_g_j_overh(timestep);
			double	A_g_j 	= window.get_A_g_j();
			double 	n_j 	= window.get_n_j();
			double	I_s_m_j_shad 	= window.get_I_s_m_j_shad_overh(timestep);
			
			double result  	= SunGainsFormula.calculate_Q_s_cool_w_m_j(g_j, A_g_j, n_j, I_s_m_j_shad);
			
			//Save results
			TR_results.set_Q_s_overh_w_m_j(timestep, result);
			//This is a summation therefore partial boundary not aggregated? are we using this parameter for the statistics
			window.getParentFacade().getParentAOR().getBoundaryResults().add_Q_s_overh_m_AOR_sum(timestep, result);
		}
		
		public static void calculate_Q_s_overh_m_AOR (AORBoundary boundary, int timestep){
			double result 		 =  boundary.getBoundaryResults().get_Q_s_overh_m_AOR_sum(timestep);
			boundary.getBoundaryResults().set_Q_s_overh_m_AOR(timestep, result);

		}
		
		public static void calculate_Q_s_overh_m_AOR_ES_i (TransparantSC window, int timestep){
			TransparantSCResults TR_results = window.getTransparantSCResults();
			
			// we need the terms from this own window of j, and the opposite window of j plus the shading factor
			//right Factor between opposite windows
			
			double g_j 	= window.getTransparantSCResults().get_g_j_overh(timestep);
			double A_g_j = window.get_A_g_j();
			double I_s_m_j_shad = window.get_I_s_m_j_shad_overh(timestep);
			
			double g_opp = window.getOppositeWindow().getTransparantSCResults().get_g_j_overh(timestep);
			double A_opp = window.getOppositeWindow().getSurface();
			double A_g_opp = window.getOppositeWindow().get_A_g_j();
			
			//formula 141 /ISO
			double result  	= SunGainsFormula.calculate_Q_s_m_AOR_ES(g_j, A_g_j, I_s_m_j_shad, g_opp, A_opp,A_g_opp);
			
			//Save results
			TR_results.set_Q_s_overh_w_m_j(timestep, result);
			//This is a summation therefore partial boundary not aggregated? are we using this parameter for the statistics
			window.getParentFacade().getBoundary().getBoundaryResults().add_Q_s_overh_m_AOR_ES_sum(timestep, result);
		
		}
		
		public static void calculate_Q_s_overh_m_AOR_ES (AORBoundary boundary, int timestep){
			double result 		 =  boundary.getBoundaryResults().get_Q_s_overh_m_AOR_ES_sum(timestep);
		
			boundary.getBoundaryResults().set_Q_s_overh_m_AOR_ES(timestep, result);

		}
		
		public static void calculate_Q_s_overh_U_m (AORBoundary boundary, EnergySector energySector, int timestep){
			// Overheating takes the boundary's cooling b, since no separate overheating b is read.
			double b = boundary.getBoundaryResults().get_b_cooling();//formula 139 /ISO
			
			double Q_s_m_AOR = boundary.getBoundaryResults().get_Q_s_overh_m_AOR(timestep);

			double Q_s_m_AOR_ES = boundary.getBoundaryResults().get_Q_s_overh_m_AOR_ES(timestep);
			//formula 138 /ISO
			double result 		 =  SunGainsFormula.calculate_Q_s_U_m(b, Q_s_m_AOR, Q_s_m_AOR_ES);
			
			energySector.getResultsES().add_Q_s_overh_U_m_sum(timestep, result);

		}
		
		public static void calculate_Q_s_overh_U_m ( EnergySectorEPW energySector, int timestep){
			// Takes an EnergySectorEPW but reads the sum from getResultsES, where the
			// three-argument overload adds.
			double result 		 =  energySector.getResultsES().get_Q_s_overh_U_m_sum(timestep);
		
			energySector.getResultsES().set_Q_s_overh_U_m(timestep, result);

		}

/////////////////////////////////////////////////////////////////////////	
//Methodologies to obtain the F_c,awning,build part
/////////////////////////////////////////////////////////////////////////	

	
	public static void calculate_F_c_awning_build(int timestep, TransparantSC window ){
		// Only the heating irradiances with and without covering are read; the one stored factor
		// feeds both the heat and cool F_c.
		TransparantSCResults TR_results = window.getTransparantSCResults();
		//Calculate factor
		double I_m_j_shad_woc = TR_results.get_I_s_woc_heat_m_j(timestep);
		double I_m_j_shad_wc = TR_results.get_I_s_wc_heat_m_j(timestep);
		double result = SunGainsFormula.calculate_F_c_awning_build(I_m_j_shad_wc,I_m_j_shad_woc);
		
		//set factor
		TR_results.set_F_c_awning_build(timestep, result);
		
	}
	
	
	public static void calculate_no_F_c_awning_build(int timestep, TransparantSC window ){
	//Set result
		//No factor present so ignore in iteration (if needed)..
		double result = -1;
		// -1 marks "no building shading" and is stored in the same slot as real factors.
		// calculate_F_c and calculate_a_c therefore receive -1 as F_c_awning_build, not a factor
		// in [0..1].
		TransparantSCResults TR_results = window.getTransparantSCResults();
		//set result
		TR_results.set_F_c_awning_build(timestep, result);
		
	}
	
}
