/*
 * Computes a floor item's total R, total d, corrections and U_ind. U_ind comes in one of three
 * forms: plain, scaled by the item's b_u, or grounded and scaled by a computed factor a. Before
 * the corrections are computed, R_1_ind and R_2_ind are added to the layer sum. The required order
 * is: layer R, calculate_R_tot, a DELTA_U_f variant, calculate_DELTA_U. After that comes
 * calculate_U, calculate_U_AOR, or calculate_a followed by calculate_U_GROUNDED. All three write
 * U_ind, so the last one run wins.
 */
package com.talmerex.epb.calculation.adtcommunication.library;

import com.talmerex.epb.adt.input.library.FloorLibraryItem;
import com.talmerex.epb.adt.input.library.WallLayer;
import com.talmerex.epb.adt.results.library.FloorLibraryItemResults;
import com.talmerex.epb.calculation.formularium.library.U_WallLibraryItemFormula;

import java.util.Iterator;

public class U_FloorLibraryItem {


	/**
	 * The last ModVentCavity-type layer in iteration order is used; the layer before it and the R
	 * summed up to it are recorded for the capping pass.
	 */
	public static void calculate_R_tot(FloorLibraryItem floor) {

		FloorLibraryItemResults results = floor.getResults();
		Iterator<WallLayer> layers = floor.getLayers();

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

			// Example: layers 0.40, a cavity with 0.10, then 0.20 give 0.40 before the cavity. The
			// first layer is rewritten to 0.15 and the total becomes 0.15+0.10+0.20=0.45 instead
			// of 0.70. An R of exactly 0.15 before the cavity keeps the plain sum.
			ratioInnerCalc = 0;
			// The earlier iterator is exhausted; the identity check below needs this one to yield
			// the same layer objects.
			layers = floor.getLayers();

			while(layers.hasNext()){
				layer=layers.next();

				//Already past the capped layer: count fully
				if(pastLayerInFrontOfModVentCavity){
					ratioInnerCalc+=layer.getResults().get_R();
				}
				//The layer in front of the cavity counts as 0.15
				else if (layer == layerInFrontOfModVentCavity){

					layer.getResults().set_R(0.15);
					ratioInnerCalc += layer.getResults().get_R();
					pastLayerInFrontOfModVentCavity = true;
				}
				//Layers before it are ignored
				else{
					// Stored R of the layers ahead of the capped one is zeroed in place, so a
					// later call or reader sees 0.0 for them.
					layer.getResults().set_R(0.0);
				}
			}
		}

		results.set_R(ratioInnerCalc);
	}


	/**
	 * Sums every layer's d without any cavity rule; an empty layer list gives 0.0.
	 */
	public static void calculate_d_tot(FloorLibraryItem floor) {

		FloorLibraryItemResults results = floor.getResults();
		Iterator<WallLayer> layers = floor.getLayers();

		WallLayer layer = null;

		double dCalc = 0.0;

		while(layers.hasNext()){
			layer=layers.next();
			dCalc+=layer.get_d();
		}
		results.set_d_tot(dCalc);
	}


	public static void calculate_U(FloorLibraryItem floor) {
		FloorLibraryItemResults results = floor.getResults();

		double R_1_ind = floor.get_R_1_ind();
		double R_2_ind = floor.get_R_2_ind();
		double R_tot = results.get_R();
		double DELTA_U = results.get_DELTA_U();

		results.set_U_ind(U_WallLibraryItemFormula.calculate_U(
				R_1_ind, R_2_ind, R_tot, DELTA_U));
	}


	/**
	 * R_tot here includes the surface resistances; for example, a layer sum of 2.0 with R_1_ind
	 * 0.17 and R_2_ind 0.04 passes 2.21.
	 */
	public static void calculate_DELTA_U_f_default(FloorLibraryItem floor) {
		FloorLibraryItemResults results = floor.getResults();

		//Default fastener properties
		double alpha = 0.8;
		double lambda_f = 50.0;
		double A_f = 1.3E-5;
		double n_f = 5.0;

		double l_mech = floor.get_l_mech();
		double lambda = floor.get_lambda_insulation();
		double R_tot = results.get_R()
				+ floor.get_R_1_ind() + floor.get_R_2_ind();
		double d_eff_iso = floor.get_d_eff_insulation();

		results.set_DELTA_U_f(U_WallLibraryItemFormula.calculate_DELTA_U_f(
				alpha, lambda_f, A_f, n_f, l_mech, lambda, R_tot, d_eff_iso));

	}


	/**
	 * DELTA_U_r is read as found on the results; nothing in this class computes it.
	 */
	public static void calculate_DELTA_U(FloorLibraryItem floor) {

		FloorLibraryItemResults results = floor.getResults();

		double DELTA_U_f = results.get_DELTA_U_f();
		double DELTA_U_r = results.get_DELTA_U_r();

		results.set_DELTA_U(
				U_WallLibraryItemFormula.calculate_DELTA_U(
				DELTA_U_f, DELTA_U_r));

	}


	/**
	 * Same as the default variant except that lambda_f, A_f and n_f come from the floor; alpha
	 * stays 0.8.
	 */
	public static void calculate_DELTA_U_f_detailed(FloorLibraryItem floor) {
		FloorLibraryItemResults results = floor.getResults();

		double alpha = 0.8;
		double lambda_f = floor.get_lambda_f();
		double A_f = floor.get_A_f();
		double n_f = floor.get_n_f();

		double l_mech = floor.get_l_mech();
		double lambda = floor.get_lambda_insulation();
		double R_tot = results.get_R()
				+ floor.get_R_1_ind() + floor.get_R_2_ind();
		double d_eff_iso = floor.get_d_eff_insulation();

		results.set_DELTA_U_f(U_WallLibraryItemFormula.calculate_DELTA_U_f(
				alpha, lambda_f, A_f, n_f, l_mech, lambda, R_tot, d_eff_iso));
	}


	/**
	 * The reduction factor is read directly from b_u, so unlike calculate_U_GROUNDED this needs no
	 * calculate_a step.
	 */
	public static void calculate_U_AOR(FloorLibraryItem floor) {
		FloorLibraryItemResults results = floor.getResults();

		double R_1_ind = floor.get_R_1_ind();
		double R_2_ind = floor.get_R_2_ind();
		double R_tot = results.get_R();
		double DELTA_U = results.get_DELTA_U();
		double reductionfactor = floor.get_b_u();

		results.set_U_ind(U_WallLibraryItemFormula.calculate_U_GROUNDED_AND_AOR(
				R_1_ind, R_2_ind, R_tot, DELTA_U, reductionfactor));
	}




	/**
	 * Reads R from calculate_R_tot; the stored a is what calculate_U_GROUNDED later uses as its
	 * reduction factor.
	 */
	public static void calculate_a(FloorLibraryItem floor) {
		FloorLibraryItemResults results = floor.getResults();

		double R_tot = results.get_R();
		double R_1_ind = floor.get_R_1_ind();

		double result = U_WallLibraryItemFormula.calculate_a(
				R_tot, R_1_ind);

		results.set_a(result);
	}


	/**
	 * Must follow calculate_a; if it runs first, a is whatever the results object held before.
	 */
	public static void calculate_U_GROUNDED(FloorLibraryItem floor) {

		FloorLibraryItemResults results = floor.getResults();

		double R_1_ind = floor.get_R_1_ind();
		double R_2_ind = floor.get_R_2_ind();
		double R_tot = results.get_R();
		double DELTA_U = results.get_DELTA_U();
		double reductionfactor = results.get_a();

		results.set_U_ind(U_WallLibraryItemFormula.calculate_U_GROUNDED_AND_AOR(
				R_1_ind, R_2_ind, R_tot, DELTA_U, reductionfactor));

	}






}
