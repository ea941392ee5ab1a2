/*
 * Computes a fill panel's layer totals, fastener and overall corrections, and U value.
 * calculate_R_tot sums layer R and caps the resistance in front of the last ModVentCavity-type
 * layer. calculate_d_tot sums layer d. The required order is: per-layer R, then calculate_R_tot,
 * then one DELTA_U_f variant, then calculate_DELTA_U, then calculate_U.
 */
package com.talmerex.epb.calculation.adtcommunication.library;

import com.talmerex.epb.adt.input.library.FillPanelLibraryItem;
import com.talmerex.epb.adt.input.library.WallLayer;
import com.talmerex.epb.adt.results.library.FillPanelLibraryItemResults;
import com.talmerex.epb.calculation.formularium.library.U_WallLibraryItemFormula;

import java.util.Iterator;

public class U_FillPanelLibraryItem {


	/**
	 * The first pass sums every layer's R. At each ModVentCavity-type layer it also records the
	 * layer just before it and the sum up to that point. A later cavity overwrites an earlier one,
	 * so the last one in iteration order decides.
	 */
	public static void calculate_R_tot(FillPanelLibraryItem fillPannel) {

		FillPanelLibraryItemResults results = fillPannel.getResults();
		Iterator<WallLayer> layers = fillPannel.getLayers();

		WallLayer layer = null;
		WallLayer mostInnerModVentCavity=null;
		WallLayer rememberedLayer = null;
		WallLayer layerInFrontOfModVentCavity=null;
		double ratioInnerCalc = 0.0;
		double RInFrontOfModVentCavity = 0.0;
		boolean pastLayerInFrontOfModVentCavity = false;

		while(layers.hasNext()){
			layer=layers.next();

			if (layer.isOfModVentCavityType()){

				mostInnerModVentCavity = layer;
				layerInFrontOfModVentCavity = rememberedLayer;
				RInFrontOfModVentCavity = ratioInnerCalc;
			}

			ratioInnerCalc+=layer.getResults().get_R();
			rememberedLayer = layer;
		}

		//Check if only layers up to the modventcavity should be taken into account
		if (RInFrontOfModVentCavity>0.15){

			// Example: layers 0.10, 0.20, a cavity with 0.05, then 0.30 give 0.30 before the
			// cavity. The first layer's stored R becomes 0.0 and the second's 0.15, and the total
			// is 0.15+0.05+0.30=0.50. A cavity in the first position leaves the recorded sum at 0
			// and the plain sum stands.
			ratioInnerCalc = 0;
			// A new iterator is needed because the first pass exhausted the old one; the identity
			// check below relies on it yielding the same layer objects.
			layers = fillPannel.getLayers();

			while(layers.hasNext()){
				layer=layers.next();

				//Already past the capped layer: count fully
				if(pastLayerInFrontOfModVentCavity){
					ratioInnerCalc+=layer.getResults().get_R();
				}
				//The layer in front of the cavity counts as 0.15
				else if (layer == layerInFrontOfModVentCavity){

					// This overwrites the layer's stored R in place, so later readers of that
					// layer see 0.15. A repeat call then finds exactly 0.15 in front, which does
					// not trigger capping and gives the same total.
					layer.getResults().set_R(0.15);
					ratioInnerCalc += layer.getResults().get_R();
					pastLayerInFrontOfModVentCavity = true;
				}
				//Layers before it are ignored
				else{
					layer.getResults().set_R(0.0);
				}
			}
		}

		results.set_R(ratioInnerCalc);
	}


	/**
	 * Sums d over every layer with no cavity capping; a panel with no layers gets 0.0.
	 */
	public static void calculate_d_tot(FillPanelLibraryItem fillPannel) {

		FillPanelLibraryItemResults results = fillPannel.getResults();
		Iterator<WallLayer> layers = fillPannel.getLayers();

		WallLayer layer = null;

		double dCalc = 0.0;

		while(layers.hasNext()){
			layer=layers.next();
			dCalc+=layer.get_d();
		}
		results.set_d_tot(dCalc);
	}


	/**
	 * Needs R from calculate_R_tot and DELTA_U from calculate_DELTA_U; the result goes to
	 * U_ind_fill, whereas the floor and roof classes store U_ind.
	 */
	public static void calculate_U(FillPanelLibraryItem fillPannel) {
		FillPanelLibraryItemResults results = fillPannel.getResults();

		double R_1_ind = fillPannel.get_R_1_ind();
		double R_2_ind = fillPannel.get_R_2_ind();
		double R_tot = results.get_R();
		double DELTA_U = results.get_DELTA_U();

		results.set_U_ind_fill(U_WallLibraryItemFormula.calculate_U(
				R_1_ind, R_2_ind, R_tot, DELTA_U));
	}


	/**
	 * Passes the layer sum alone as R_tot; the floor and roof variants add R_1_ind and R_2_ind to
	 * it.
	 */
	public static void calculate_DELTA_U_f_default(FillPanelLibraryItem fillPannel) {
		FillPanelLibraryItemResults results = fillPannel.getResults();

		//Default fastener properties
		double alpha = 0.8;
		double lambda_f = 50.0;
		double A_f = 1.3E-5;
		double n_f = 5.0;

		double l_mech = fillPannel.get_l_mech();
		double lambda = fillPannel.get_lambda_insulation();
		double R_tot = results.get_R();
		double d_eff_iso = fillPannel.get_d_eff_insulation();

		results.set_DELTA_U_f(U_WallLibraryItemFormula.calculate_DELTA_U_f(
				alpha, lambda_f, A_f, n_f, l_mech, lambda, R_tot, d_eff_iso));

	}


	/**
	 * DELTA_U_r is never set in this class, so it has to be on the results before this runs.
	 */
	public static void calculate_DELTA_U(FillPanelLibraryItem wall) {

		FillPanelLibraryItemResults results = wall.getResults();

		double DELTA_U_f = results.get_DELTA_U_f();
		double DELTA_U_r = results.get_DELTA_U_r();

		results.set_DELTA_U(
				U_WallLibraryItemFormula.calculate_DELTA_U(
				DELTA_U_f, DELTA_U_r));

	}


	/**
	 * Differs from the default variant only in reading lambda_f, A_f and n_f from the panel; alpha
	 * stays fixed at 0.8.
	 */
	public static void calculate_DELTA_U_f_detailed(FillPanelLibraryItem fillPannel) {
		FillPanelLibraryItemResults results = fillPannel.getResults();

		double alpha = 0.8;
		double lambda_f = fillPannel.get_lambda_f();

		double A_f = fillPannel.get_A_f();
		double n_f = fillPannel.get_n_f();

		double l_mech = fillPannel.get_l_mech();
		double lambda = fillPannel.get_lambda_insulation();
		double R_tot = results.get_R();
		double d_eff_iso = fillPannel.get_d_eff_insulation();

		results.set_DELTA_U_f(U_WallLibraryItemFormula.calculate_DELTA_U_f(
				alpha, lambda_f, A_f, n_f, l_mech, lambda, R_tot, d_eff_iso));
	}

}
