/*
 * Computes thermal resistance, thickness and U-value results for a layered wall library item,
 * writing each value into the item's results object where later steps read it back. Layer
 * resistances come first, then the wall total, then the fastener correction DELTA_U_f (default or
 * detailed), the combined DELTA_U, and finally U_ind from calculate_U or one of the buried-floor
 * methods. The buried-floor methods also need d_basementfloor and d_basementwall stored
 * beforehand, so the order of calls matters.
 */
package com.talmerex.epb.calculation.adtcommunication.library;

import com.talmerex.epb.adt.input.library.CavityLayer;
import com.talmerex.epb.adt.input.library.WallLayer;
import com.talmerex.epb.adt.input.library.WallLibraryItem;
import com.talmerex.epb.adt.results.library.WallLayerResults;
import com.talmerex.epb.adt.results.library.WallLibraryItemResults;
import com.talmerex.epb.calculation.formularium.library.U_WallLibraryItemFormula;

import java.util.Iterator;

public class U_WallLibraryItem {

	/**
	 * Stores the resistance of one layer, from its thickness d and conductivity lambda, on that
	 * layer's own results; calculate_R_tot reads these, so this must run for every layer first.
	 */
	public static void calculate_R(WallLayer wallLayer) {
		WallLayerResults results = wallLayer.getResults();
		double d = wallLayer.get_d();
		double lambda = wallLayer.get_lambda();
		results.set_R(U_WallLibraryItemFormula.calculate_R(d, lambda));
	}
	
	/**
	 * Sums the layer resistances in iteration order into the wall's R, while tracking the last
	 * modvent cavity layer seen, the layer just before it, and the running total reached before
	 * that modvent layer.
	 */
	public static void calculate_R_tot(WallLibraryItem wall) {
		WallLibraryItemResults results = wall.getResults();
		Iterator layers = wall.getLayers();
		WallLayer wallLayer = null;
		WallLayer wallLayerModvent = null;
		WallLayer wallLayer_mostinnermodvent = null;
		WallLayer wallLayer_previous_mostinnermodvent = null;
		double R = 0.0;
		double R_previous_mostinnermodvent = 0.0;
		boolean adapt = false;
		while (layers.hasNext()) {
			wallLayer = (WallLayer)(layers.next());
			if (wallLayer instanceof CavityLayer) {
			}
			// A later match overwrites an earlier one, so only the last modvent layer in iteration
			// order is kept; wallLayerModvent holds the previous layer of any type, not
			// necessarily a cavity.
			if (wallLayer.isOfModVentCavityType() == true) {
				wallLayer_mostinnermodvent = wallLayer;
				wallLayer_previous_mostinnermodvent = wallLayerModvent;
				R_previous_mostinnermodvent = R;
			}
			R = R + wallLayer.getResults().get_R();
			wallLayerModvent = wallLayer;
		}
		if (wallLayer_mostinnermodvent != null) {
			// check if we continue treating modvented cavity as fully ventilated, if R_previous_mostinnermodvent <= 0.15, then yes
			if (R_previous_mostinnermodvent <= 0.15) {
				// work based on previous calculation
			} else {
				// Every layer iterated before the preceding layer gets its R reset to 0, the
				// preceding layer is set to 0.15, and all later layers, the modvent layer
				// included, keep their R. Example: R values 0.1, 0.2, modvent 0.17, 2.0 give
				// R_previous 0.3 > 0.15, so the total drops from 2.47 to 0.15 + 0.17 + 2.0 = 2.32.
				// These layer results are overwritten in place.
				R = 0.0;
				layers = wall.getLayers();
				while (layers.hasNext()) {
					wallLayer = (WallLayer)(layers.next());
					if (adapt)
						R = R + wallLayer.getResults().get_R();
					else if (wallLayer == wallLayer_previous_mostinnermodvent) {
						wallLayer.getResults().set_R(0.15);
						R = R + wallLayer.getResults().get_R();
						adapt = true;
					} else
						wallLayer.getResults().set_R(0.0);
				}
			}
		}
		results.set_R(R);
	}

	/**
	 * Total thickness is the plain sum of the layer d values, 0.0 for a wall without layers;
	 * calculate_d_basementfloor reads it.
	 */
	public static void calculate_d_tot(WallLibraryItem wall) {
		WallLibraryItemResults results = wall.getResults();
		Iterator layers = wall.getLayers();
		WallLayer wallLayer = null;
		double d_tot = 0.0;
		while (layers.hasNext()) {
			wallLayer = (WallLayer)(layers.next());
			d_tot = d_tot + wallLayer.get_d();
		}
		results.set_d_tot(d_tot);
		
	}

	/**
	 * Needs R from calculate_R_tot and DELTA_U from calculate_DELTA_U; the buried-floor methods
	 * write the same U_ind, so whichever runs last wins.
	 */
	public static void calculate_U(WallLibraryItem wall) {
		// bridging
		WallLibraryItemResults results = wall.getResults();
		double R_1_ind = wall.get_R_1_ind();
		double R_2_ind = wall.get_R_2_ind();
		double R_tot = results.get_R();
		double DELTA_U = results.get_DELTA_U();
		results.set_U_ind(U_WallLibraryItemFormula.calculate_U(R_1_ind, R_2_ind, R_tot, DELTA_U));
	}

	
	/**
	 * alpha, lambda_f, A_f and n_f are fixed here; only l_mech and the insulation's conductivity
	 * and effective thickness come from the wall. R_tot adds R_1_ind and R_2_ind to the layer sum,
	 * unlike calculate_U, which passes them separately.
	 */
	public static void calculate_DELTA_U_f_default(WallLibraryItem wall) {
		WallLibraryItemResults results = wall.getResults();
		double alpha = 0.8;
		double lambda_f = 50.0;
		double A_f = 1.3e-5;
		double n_f = 5.0;
		double l_mech = wall.get_l_mech();
		double lambda = wall.get_lambda_insulation();
		double R_tot = results.get_R()+wall.get_R_1_ind()+wall.get_R_2_ind();
		double d_eff_iso = wall.get_d_eff_insulation();
		results.set_DELTA_U_f(U_WallLibraryItemFormula.calculate_DELTA_U_f(alpha, lambda_f, A_f, n_f, l_mech, lambda, R_tot, d_eff_iso));
	}
	
	/**
	 * Both DELTA_U_f and DELTA_U_r must already be stored in results.
	 */
	public static void calculate_DELTA_U(WallLibraryItem wall) {
		WallLibraryItemResults results = wall.getResults();
		double DELTA_U_f = results.get_DELTA_U_f();
		double DELTA_U_r = results.get_DELTA_U_r();
		results.set_DELTA_U(U_WallLibraryItemFormula.calculate_DELTA_U(DELTA_U_f, DELTA_U_r));
	}
	
	/**
	 * Same as the default route, but the fastener values come from the wall; alpha stays 0.8. Both
	 * routes write DELTA_U_f, so only the last one called counts.
	 */
	public static void calculate_DELTA_U_f_detailed(WallLibraryItem wall) {
		WallLibraryItemResults results = wall.getResults();
		double alpha = 0.8;
		double lambda_f = wall.get_lambda_f();
		double A_f = wall.get_A_f();
		double n_f = wall.get_n_f();
		double l_mech = wall.get_l_mech();
		double lambda = wall.get_lambda_insulation();
		double R_tot = results.get_R()+wall.get_R_1_ind()+wall.get_R_2_ind();
		double d_eff_iso = wall.get_d_eff_insulation();
		results.set_DELTA_U_f(U_WallLibraryItemFormula.calculate_DELTA_U_f(alpha, lambda_f, A_f, n_f, l_mech, lambda, R_tot, d_eff_iso));
	}
	
	public static void calculate_d_basementfloor(WallLibraryItem wall) {
		// basement floor
		WallLibraryItemResults results = wall.getResults();
		double d_tot = results.get_d_tot();
		results.set_d_basementfloor(U_WallLibraryItemFormula.calculate_d_basementfloor(d_tot));
	}
	
	/**
	 * Uses the layer total R and R_2_ind only; R_1_ind is not passed.
	 */
	public static void calculate_d_basementwall(WallLibraryItem wall) {
		// basementwall
		WallLibraryItemResults results = wall.getResults();
		double R_tot = results.get_R();
		double R_2_ind = wall.get_R_2_ind();
		results.set_d_basementwall(U_WallLibraryItemFormula.calculate_d_basementwall(R_tot, R_2_ind));
	}
	
	/**
	 * Requires d_basementfloor, d_basementwall and DELTA_U to be stored first.
	 */
	public static void calculate_U_bur_floor_thinner_than_walls(WallLibraryItem wall) {
		// floor
		WallLibraryItemResults results = wall.getResults();
		double z = wall.get_z();
		double d_basementfloor = results.get_d_basementfloor();
		double d_basementwall = results.get_d_basementwall();
		double DELTA_U = results.get_DELTA_U();
		results.set_U_ind(U_WallLibraryItemFormula.calculate_U_bur_floor_thinner_than_walls(z, d_basementfloor, d_basementwall, DELTA_U));
	}
	
	/**
	 * Unlike the thinner-floor variant, d_basementfloor is not used.
	 */
	public static void calculate_U_bur_floor_thicker_than_walls(WallLibraryItem wall) {
		// floor
		WallLibraryItemResults results = wall.getResults();
		double z = wall.get_z();
		double d_basementwall = results.get_d_basementwall();
		double DELTA_U = results.get_DELTA_U();
		results.set_U_ind(U_WallLibraryItemFormula.calculate_U_bur_floor_thicker_than_walls(z, d_basementwall, DELTA_U));
	}

	
}
