/*
 * Static steps that read inputs and earlier results from the building model, pass them to
 * TransmissionLossesFormula and write the outcome back to results objects, so no method returns a
 * value and the call order carries the data. For each construction, c is set before U, and U then
 * feeds conductance values that are added to running sums on the parent building construction, the
 * parent AOR or the facade's boundary. Aggregate steps copy those sums into final fields, boundary
 * steps chain ventilation, exchange and b values into H_u, and the H_u sums feed the monthly
 * heating or cooling H_T.
 */
package com.talmerex.epb.calculation.adtcommunication.temperature;

import com.talmerex.epb.adt.input.BuildingConstruction;
import com.talmerex.epb.adt.input.EnergySector;
import com.talmerex.epb.adt.input.SeparationConstruction;
import com.talmerex.epb.adt.input.transmission.AORBoundary;
import com.talmerex.epb.adt.input.transmission.Boundary;
import com.talmerex.epb.adt.results.BuildingConstructionResults;
import com.talmerex.epb.adt.results.EnergySectorResults;
import com.talmerex.epb.calculation.formularium.temperature.TransmissionLossesFormula;

public class TransmissionLosses {

	//Transmission losses heat
	public static void calculate_H_T_heat_seci_m(int month, BuildingConstruction bc){

		// Needs L_D_seci and H_u_heating_seci already set by calculate_L_D_seci and
		// calculate_H_u_heating_seci. L_S_seci_m is zero here, so the month only picks which
		// result slot is written.
		BuildingConstructionResults results = bc.getConstructionResults();
		double L_D_seci = results.get_L_D_seci();
		double L_S_seci_m = 0.0;
		double H_U_seci_m = results.get_H_u_heating_seci();

		double HT_Junctions_seci = 0.0;
		int fOptionJunctionsHeat = 1;
		// Only energy sectors supply their own junction losses and heating option. Other building
		// constructions take junction losses from their results and keep option 1.
		if(bc instanceof EnergySector){
			HT_Junctions_seci = ((EnergySector)bc).getHtJunctions();
			fOptionJunctionsHeat = ((EnergySector)bc).getfOptionJunctionsHeat();
		}
		else
			HT_Junctions_seci = results.getHT_Junctions();
		
		double result = TransmissionLossesFormula.calculate_H_T_heat_seci_m(
				L_D_seci, L_S_seci_m, H_U_seci_m, HT_Junctions_seci, fOptionJunctionsHeat);
		results.set_H_T_heat_seci_m(month, result);
	}
	
	public static void calculate_H_T_cool_seci_m(int month, EnergySector energySector){
		
		// Cooling counterpart for energy sectors only. It reads H_u_cooling_seci, which
		// calculate_H_u_cooling_seci stores, and calls calculate_H_T_seci_m with the sector's
		// cooling junction option.
		EnergySectorResults energySectorResults = energySector.getResultsES();
		double L_D_seci = energySectorResults.get_L_D_seci();
		double L_S_seci_m = 0.0;
		double H_U_seci_m = energySectorResults.get_H_u_cooling_seci();
		double HT_Junctions_seci = energySector.getHtJunctions();
		int fOptionJunctionsCool = energySector.getfOptionsJunctionsCool();
		double result = TransmissionLossesFormula.calculate_H_T_seci_m(L_D_seci, L_S_seci_m, H_U_seci_m, HT_Junctions_seci, fOptionJunctionsCool);
		energySectorResults.set_H_T_cool_seci_m(month, result);
		
	}
	
	//This method stores the summed L_D_seci values of the SeparationConstructions in the BuildingConstruction
	public static void calculate_L_D_seci(BuildingConstruction bc){
		
		// Only copies the accumulated sum, so every calculate_L_D_seci_sepi call for bc's
		// constructions must come first; adds made later are not reflected in L_D_seci.
		BuildingConstructionResults results = bc.getConstructionResults();
		
		//Get the total conductivity loss for the whole seci.
		double result = results.get_L_D_seci_sum();
		//Set the conductivity value for the ADT.
		results.set_L_D_seci(result);
	}
	
	//Hulpmethode om de doorgeefparameters voor de conductiviteit seperation construction in te vullen.
	public static void calculate_L_D_seci_sepi (SeparationConstruction construct){
		// Needs U from calculate_U. b comes from the parent facade's boundary, and the fifth
		// argument is fixed at 1.0.
		double U = construct.getU();
		double A = construct.getSurface();
		double n_j = construct.get_n_j();
		double b = construct.getParentFacade().getBoundary().get_b_u();
		double result = TransmissionLossesFormula.calculate_L_D_seci_sepi(U, A, n_j, b, 1.0);

		//Store the result on the separation construction.
		construct.getResults().set_L_D_seci_sepi(result);
		//Add the result to the L_D_seci sum of the parent building construction.
		construct.getParentFacade().getParentBuildingConstruction().getConstructionResults().add_L_D_seci_sum(result);
	}
	
	public static void calculate_U (SeparationConstruction construction){
		// c is read from the results, so calculate_c has to run first. The new U overwrites the
		// construction's U, which the conductance steps read.
		double U_ind = construction.get_U_ind();
		double c = construction.getResults().get_c();
		double result = TransmissionLossesFormula.calculate_U(U_ind, c);
		
		construction.setU(result);
	}
	
	public static void calculate_c (SeparationConstruction construction){
		
		// R1 and R2 depend on the construction's heat flow direction, so constructions on one
		// boundary can get different c values.
		double R_1_new = construction.getParentFacade().getBoundary().get_R1(construction.getHeatFlowDirection());
		double R_2_new = construction.getParentFacade().getBoundary().get_R2(construction.getHeatFlowDirection());
		double U_ind = construction.get_U_ind();
		double R_1_ind = construction.get_R_1_ind();
		double R_2_ind = construction.get_R_2_ind();
		double R_luik1 = construction.get_R_luik1();
		double R_luik2 = construction.get_R_luik2();
		
		//returns the new c value of the separation construction.
		double result = TransmissionLossesFormula.calculate_c(R_1_new, R_2_new, U_ind, R_1_ind, R_2_ind, R_luik1, R_luik2);
		construction.getResults().set_c(result);
	}
	
	/***
	 * This method will calculate the values of L_ue_sepi and add them to 
	 * the sum of L_ue_AOR. This is the L value of all linked separation 
	 * construction in an AOR.
	 * @param construct
	 */
	public static void calculate_L_ue_AOR_sepi(SeparationConstruction construct){
		
		// Uses the three-argument conductance overload, with no b value, and adds only into the
		// parent AOR's L_ue sum; nothing is stored on the construction itself.
		double U = construct.getU();
		double A = construct.getSurface();
		double n_j = construct.get_n_j();
		double result = TransmissionLossesFormula.calculate_L_D_seci_sepi(U, A, n_j);

		construct.getParentFacade().getParentAOR().getBoundaryResults().add_L_ue_AOR_sum(result);
		
	}
	
	public static void calculate_L_ui_AOR_ES_temp_sepi(SeparationConstruction construct){
		
		// Same value as calculate_L_ue_AOR_sepi, but added to the ES-temp sum on the facade's
		// boundary rather than on the parent AOR.
		double U = construct.getU();
		double A = construct.getSurface();
		double n_j = construct.get_n_j();
		double result = TransmissionLossesFormula.calculate_L_D_seci_sepi(U, A, n_j);

		construct.getParentFacade().getBoundary().getBoundaryResults().add_L_ue_AOR_ES_temp_sum(result);
		
	}
	
	public static void calculate_L_ui_AOR_ES_temp_aor(Boundary boundary){
		
		// Call this once all contributing constructions have been added; the b and H_u steps read
		// the copied value.
		double result = boundary.getBoundaryResults().get_L_ue_AOR_ES_temp_sum();
		boundary.getBoundaryResults().set_L_ue_AOR_ES_temp(result);
		
	}
	
	public static void calculate_L_ue_AOR_aor(AORBoundary boundary){
		
		double result = boundary.getBoundaryResults().get_L_ue_AOR_sum();
		boundary.getBoundaryResults().set_L_ue_AOR(result);
		
	}
	
	public static void calculate_H_u_heating_seci(BuildingConstruction bc){
		
		// Copies the sum that calculate_H_u_heating_aor adds to for each boundary, so those calls
		// must come first.
		double result = bc.getConstructionResults().get_H_u_heating_seci_sum();
		bc.getConstructionResults().set_H_u_heating_seci(result);
		
	}
	
	public static void calculate_H_u_heating_aor(AORBoundary boundary, 
			BuildingConstruction bc){
		
		// Needs L_ue_AOR_ES_temp and b_heating, the latter from either the detailed or the default
		// b step. The result is stored on the boundary and also added to bc's sum, so a second
		// call for the same boundary counts it twice.
		double L_ui_AOR_ES_temp = boundary.getBoundaryResults()
				.get_L_ue_AOR_ES_temp();
		double b_heating = boundary.getBoundaryResults()
				.get_b_heating();
		double result = TransmissionLossesFormula
				.calculate_H_u_aor(L_ui_AOR_ES_temp, b_heating);
		boundary.getBoundaryResults().set_H_U_heating_aor(result);
		bc.getConstructionResults().add_H_u_heating_seci_sum(result);
	}
	
	public static void calculate_b_heating_detailed(AORBoundary boundary){
		
		// H_ue_heating_aor comes from calculate_H_ue_heating_AOR, and L_ue_AOR_ES_temp comes from
		// the ES-temp copy step or its zero variant, so both must run first.
		double H_ue_heating_AOR = boundary.getBoundaryResults()
				.get_H_ue_heating_aor();
		double L_ue_AOR_ES_temp = boundary.getBoundaryResults()
				.get_L_ue_AOR_ES_temp();
		
		double result = 
				TransmissionLossesFormula.calculate_b(H_ue_heating_AOR, L_ue_AOR_ES_temp);
		boundary.getBoundaryResults().set_b_heating(result);
		
	}
	
	public static void calculate_b_heating_default(AORBoundary boundary) {
		
		// Alternative to the detailed step: b_heating is fixed at 1.0 without reading any boundary
		// data.
		double result = 1.0;
		boundary.getBoundaryResults().set_b_heating(result);
		
	}
	
	public static void calculate_H_ue_heating_AOR(AORBoundary boundary) {
		
		// Combines L_ue_AOR with the ventilation term from calculate_H_V_ue_heating, so both must
		// be set first.
		double L_ue_AOR = boundary.getBoundaryResults()
				.get_L_ue_AOR();
		double H_V_ue_heating = boundary.getBoundaryResults()
				.get_H_V_ue_heating();
		
		double result = 
				TransmissionLossesFormula.calculate_H_ue_AOR(L_ue_AOR, H_V_ue_heating);
		boundary.getBoundaryResults().set_H_ue_heating_aor(result);
		
	}
	
	public static void calculate_H_V_ue_heating(AORBoundary boundary) {
		
		double V_u = boundary.get_V_u();
		double n_ue_heating = boundary
				.getAirTightness_heat().get_n_ue();
		
		double result =
				TransmissionLossesFormula.calculate_H_V_ue(V_u, n_ue_heating);
		boundary.getBoundaryResults().set_H_V_ue_heating(result);
		
	}
	
	public static void calculate_L_ui_NO_AOR_ES_temp_aor(Boundary boundary) {
		
		//TODO: Will this ever be allowed?
		double result = 0.0;
		boundary.getBoundaryResults().set_L_ue_AOR_ES_temp(result);
		
	}
	
	public static void calculate_H_u_cooling_seci(EnergySector energySector){
		
		// Copies the sum that calculate_H_u_cooling_aor adds to; calculate_H_T_cool_seci_m reads
		// the copied value.
		double result = energySector.getResultsES().get_H_u_cooling_seci_sum();
		energySector.getResultsES().set_H_u_cooling_seci(result);
		
	}
	
	public static void calculate_H_V_ue_cooling(AORBoundary boundary) {
		
		double V_u = boundary.get_V_u();
		double n_ue_cooling = boundary
				.getAirTightness_cool().get_n_ue();
		
		double result = 
				TransmissionLossesFormula.calculate_H_V_ue(V_u, n_ue_cooling);
		boundary.getBoundaryResults().set_H_V_ue_cooling(result);
		
	}
	
	public static void calculate_H_ue_cooling_AOR(AORBoundary boundary) {
		
		double L_ue_AOR = boundary.getBoundaryResults()
				.get_L_ue_AOR();
		double H_V_ue_cooling = boundary.getBoundaryResults()
				.get_H_V_ue_cooling();
		
		double result = 
				TransmissionLossesFormula.calculate_H_ue_AOR(L_ue_AOR, H_V_ue_cooling);
		boundary.getBoundaryResults().set_H_ue_cooling_aor(result);
		
	}
	
	public static void calculate_b_cooling_detailed(AORBoundary boundary) {
		
		double H_ue_cooling_AOR = boundary.getBoundaryResults()
				.get_H_ue_cooling_aor();
		double L_ue_AOR_ES_temp = boundary.getBoundaryResults()
				.get_L_ue_AOR_ES_temp();
		
		double result = 
				TransmissionLossesFormula.calculate_b(H_ue_cooling_AOR, L_ue_AOR_ES_temp);
		boundary.getBoundaryResults().set_b_cooling(result);
		
	}
	
	public static void calculate_b_cooling_default(AORBoundary boundary) {
		
		// The cooling default is 0, unlike 1.0 for heating, so calculate_H_u_cooling_aor receives
		// a b_cooling of 0 for this boundary.
		double result = 0;
		boundary.getBoundaryResults().set_b_cooling(result);
		
	}
	
	public static void calculate_H_u_cooling_aor(AORBoundary boundary,
			EnergySector energySector) {
		
		// Mirrors calculate_H_u_heating_aor, but adds into the energy sector's cooling sum instead
		// of a building construction's.
		double L_ui_AOR_ES_temp = boundary.getBoundaryResults()
				.get_L_ue_AOR_ES_temp();
		double b_cooling = boundary.getBoundaryResults()
				.get_b_cooling();
		double result = TransmissionLossesFormula
				.calculate_H_u_aor(L_ui_AOR_ES_temp, b_cooling);
		boundary.getBoundaryResults().set_H_U_cooling_aor(result);
		energySector.getResultsES().add_H_u_cooling_seci_sum(result);
		
	}
}
