/*
 * Computes a roof or ceiling item's total R, total d, fastener and overall corrections, and U_ind.
 * Layer R is summed with the same cavity capping as for fill panels and floors. The DELTA_U_f
 * variants add R_1_ind and R_2_ind to that sum. The required order is: per-layer R,
 * calculate_R_tot, one DELTA_U_f variant, calculate_DELTA_U, calculate_U.
 */
package com.talmerex.epb.calculation.adtcommunication.library;

import com.talmerex.epb.adt.input.library.RoofNCeilingLibraryItem;
import com.talmerex.epb.adt.input.library.WallLayer;
import com.talmerex.epb.adt.results.library.RoofNCeilingLibraryItemResults;
import com.talmerex.epb.calculation.formularium.library.U_WallLibraryItemFormula;

import java.util.Iterator;

public class U_RoofNCeilingLibraryItem {


	/**
	 * Records the layer before the last ModVentCavity-type layer and the R summed ahead of it;
	 * capping applies only when that sum is above 0.15.
	 */
	public static void calculate_R_tot(RoofNCeilingLibraryItem roof) {

		RoofNCeilingLibraryItemResults results = roof.getResults();
		Iterator<WallLayer> layers = roof.getLayers();

		WallLayer layer = null;
		WallLayer mostInnerModVentCavity = null;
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

			// Example: layers 0.25, 0.10, a cavity with 0.05 give 0.35 before the cavity. The
			// first layer's stored R becomes 0.0 and the second's 0.15, so the total is
			// 0.15+0.05=0.20.
			ratioInnerCalc = 0;
			// A fresh iterator is needed since the first pass exhausted the old one; matching
			// below is by object identity.
			layers = roof.getLayers();

			while(layers.hasNext()){
				layer=layers.next();

				//Already past the capped layer: count fully
				if(pastLayerInFrontOfModVentCavity){
					ratioInnerCalc+=layer.getResults().get_R();
				}
				//The layer in front of the cavity counts as 0.15
				else if (layer == layerInFrontOfModVentCavity){

					// The rewrite is stored on the layer, so a repeat call sees exactly 0.15 in
					// front and leaves the total unchanged.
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
	 * Plain sum of d over all layers; an empty item gives 0.0.
	 */
	public static void calculate_d_tot(RoofNCeilingLibraryItem roof) {

		RoofNCeilingLibraryItemResults results = roof.getResults();
		Iterator<WallLayer> layers = roof.getLayers();

		WallLayer layer = null;

		double dCalc = 0.0;

		while(layers.hasNext()){
			layer=layers.next();
			dCalc+=layer.get_d();
		}
		results.set_d_tot(dCalc);
	}


	/**
	 * Reads R from calculate_R_tot and DELTA_U from calculate_DELTA_U; stale values are used if
	 * either has not run.
	 */
	public static void calculate_U(RoofNCeilingLibraryItem roof) {
		RoofNCeilingLibraryItemResults results = roof.getResults();

		double R_1_ind = roof.get_R_1_ind();
		double R_2_ind = roof.get_R_2_ind();
		double R_tot = results.get_R();
		double DELTA_U = results.get_DELTA_U();

		results.set_U_ind(U_WallLibraryItemFormula.calculate_U(
				R_1_ind, R_2_ind, R_tot, DELTA_U));
	}


	/**
	 * R_tot here adds R_1_ind and R_2_ind to the layer sum, and the four fastener values are fixed
	 * defaults.
	 */
	public static void calculate_DELTA_U_f_default(RoofNCeilingLibraryItem roof) {
		RoofNCeilingLibraryItemResults results = roof.getResults();

		//Default fastener properties
		double alpha = 0.8;
		double lambda_f = 50.0;
		double A_f = 1.3E-5;
		double n_f = 5.0;

		double l_mech = roof.get_l_mech();
		double lambda = roof.get_lambda_insulation();
		double R_tot = results.get_R()
				+ roof.get_R_1_ind() + roof.get_R_2_ind();
		double d_eff_iso = roof.get_d_eff_insulation();

		results.set_DELTA_U_f(U_WallLibraryItemFormula.calculate_DELTA_U_f(
				alpha, lambda_f, A_f, n_f, l_mech, lambda, R_tot, d_eff_iso));

	}


	/**
	 * DELTA_U_r is taken as already present on the results; this class never sets it.
	 */
	public static void calculate_DELTA_U(RoofNCeilingLibraryItem roof) {

		RoofNCeilingLibraryItemResults results = roof.getResults();

		double DELTA_U_f = results.get_DELTA_U_f();
		double DELTA_U_r = results.get_DELTA_U_r();

		results.set_DELTA_U(
				U_WallLibraryItemFormula.calculate_DELTA_U(
						DELTA_U_f, DELTA_U_r));

	}


	/**
	 * Only lambda_f, A_f and n_f differ from the default variant; they come from the roof item
	 * while alpha stays 0.8.
	 */
	public static void calculate_DELTA_U_f_detailed(RoofNCeilingLibraryItem roof) {
		RoofNCeilingLibraryItemResults results = roof.getResults();

		double alpha = 0.8;
		double lambda_f = roof.get_lambda_f();
		double A_f = roof.get_A_f();
		double n_f = roof.get_n_f();

		double l_mech = roof.get_l_mech();
		double lambda = roof.get_lambda_insulation();
		double R_tot = results.get_R()
				+ roof.get_R_1_ind() + roof.get_R_2_ind();
		double d_eff_iso = roof.get_d_eff_insulation();

		results.set_DELTA_U_f(U_WallLibraryItemFormula.calculate_DELTA_U_f(
				alpha, lambda_f, A_f, n_f, l_mech, lambda, R_tot, d_eff_iso));
	}

}
