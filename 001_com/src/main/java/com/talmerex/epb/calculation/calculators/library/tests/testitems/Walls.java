/*
 * Builds wall test fixtures that cover the branches of the wall U calculation. Muur01 has layers
 * with d, lambda and a preset R. Muur01b and Muur01c have only preset layer R values and
 * mechanical fixings, under the default and the detailed correction. Muur01d has an R_1_ind of 0
 * and a depth z, which takes the buried branch. Only getMuur01 publishes its layers through the
 * static fields, replacing them on each call; the other builders use locals.
 */
package com.talmerex.epb.calculation.calculators.library.tests.testitems;

import com.talmerex.epb.adt.input.library.WallLayer;
import com.talmerex.epb.adt.input.library.WallLibraryItem;

public class Walls implements WallsResults{
	public static WallLayer layer01;
	public static WallLayer layer02;
	public static WallLayer layer03;
	public static WallLayer layer04;
	public static WallLayer layer05;
	public static WallLayer layer06;
	
	public static WallLibraryItem getMuur01() {
		WallLibraryItem wallLibraryItem = new WallLibraryItem();
		wallLibraryItem.set_R_1_ind(0.04);
		wallLibraryItem.set_R_2_ind(0.13);
		
		layer01 = new WallLayer();
		layer01.set_d(0.03008596);
		layer01.set_lambda(3.5);
		// The preset R equals d / lambda: 0.03008596 / 3.5 ≈ 0.008596. The other presets are the
		// same ratio rounded, e.g. 0.08 / 0.045 ≈ 1.78 and 0.15 / 0.73 ≈ 0.21.
		layer01.getResults().set_R(0.008595989);
		
		layer02 = new WallLayer();
		layer02.set_d(0.01);
		layer02.set_lambda(0.12);
		layer02.getResults().set_R(0.08);
		
		layer03 = new WallLayer();
		layer03.set_d(0.15);
		layer03.set_lambda(0.73);
		layer03.getResults().set_R(0.21);
		
		layer04 = new WallLayer();
		// Layer 4 has only a preset R of 0.13, with no d or lambda. With it, the surface
		// resistances 0.04 and 0.13 and the six preset R values sum to about 2.3986.
		layer04.getResults().set_R(0.13);
		
		layer05 = new WallLayer();
		layer05.set_d(0.08);
		layer05.set_lambda(0.045);
		layer05.getResults().set_R(1.78);
		
		layer06 = new WallLayer();
		layer06.set_d(0.015);
		layer06.set_lambda(0.7);
		layer06.getResults().set_R(0.02);
		
		wallLibraryItem.addLayer(layer01);
		wallLibraryItem.addLayer(layer02);
		wallLibraryItem.addLayer(layer03);
		wallLibraryItem.addLayer(layer04);
		wallLibraryItem.addLayer(layer05);
		wallLibraryItem.addLayer(layer06);
		
		wallLibraryItem.setIsMechAttached(false);
		
		return wallLibraryItem;
	}
	
	public static WallLibraryItem getMuur01b() {
		WallLibraryItem wallLibraryItem = new WallLibraryItem();
		wallLibraryItem.set_R_1_ind(0.04);
		wallLibraryItem.set_R_2_ind(0.13);
		
		WallLayer layer01 = new WallLayer();
		layer01.getResults().set_R(0.01);
		
		WallLayer layer02 = new WallLayer();
		layer02.getResults().set_R(0.08);
		
		WallLayer layer03 = new WallLayer();
		layer03.getResults().set_R(0.21);
		
		WallLayer layer04 = new WallLayer();
		layer04.getResults().set_R(0.13);
		
		WallLayer layer05 = new WallLayer();
		layer05.getResults().set_R(1.78);
		
		WallLayer layer06 = new WallLayer();
		layer06.getResults().set_R(0.02);
		
		wallLibraryItem.addLayer(layer01);
		wallLibraryItem.addLayer(layer02);
		wallLibraryItem.addLayer(layer03);
		wallLibraryItem.addLayer(layer04);
		wallLibraryItem.addLayer(layer05);
		wallLibraryItem.addLayer(layer06);
		
		// Mechanically attached with isCalcMethodDetailed false, so the calculator takes
		// calculate_DELTA_U_f_default. Here d_eff_insulation / lambda_insulation = 0.08 / 0.045 ≈
		// 1.78, which matches layer 5's preset R.
		wallLibraryItem.setIsMechAttached(true);
		wallLibraryItem.setIsCalcMethodDetailed(false);
		wallLibraryItem.set_l_mech(0.09);
		wallLibraryItem.set_d_eff_insulation(0.08);
		wallLibraryItem.set_lambda_insulation(0.045);
		
		return wallLibraryItem;
	}
	
	public static WallLibraryItem getMuur01c() {
		WallLibraryItem wallLibraryItem = new WallLibraryItem();
		wallLibraryItem.set_R_1_ind(0.13);
		wallLibraryItem.set_R_2_ind(0.13);
		
		WallLayer layer01 = new WallLayer();
		layer01.getResults().set_R(0.01);
		
		WallLayer layer02 = new WallLayer();
		layer02.getResults().set_R(0.08);
		
		WallLayer layer03 = new WallLayer();
		layer03.getResults().set_R(0.21);
		
		WallLayer layer04 = new WallLayer();
		layer04.getResults().set_R(0.13);
		
		WallLayer layer05 = new WallLayer();
		layer05.getResults().set_R(1.78);
		
		WallLayer layer06 = new WallLayer();
		layer06.getResults().set_R(0.02);
		
		wallLibraryItem.addLayer(layer01);
		wallLibraryItem.addLayer(layer02);
		wallLibraryItem.addLayer(layer03);
		wallLibraryItem.addLayer(layer04);
		wallLibraryItem.addLayer(layer05);
		wallLibraryItem.addLayer(layer06);
		
		wallLibraryItem.setIsMechAttached(true);
		// The detailed method adds a fastener area of 0.000009, a count of 12 and a lambda of 41
		// to the Muur01b inputs. R_1_ind is 0.13 here instead of 0.04.
		wallLibraryItem.setIsCalcMethodDetailed(true);
		wallLibraryItem.set_l_mech(0.09);
		wallLibraryItem.set_d_eff_insulation(0.08);
		wallLibraryItem.set_lambda_insulation(0.045);
		wallLibraryItem.set_A_f(0.000009);
		wallLibraryItem.set_n_f(12);
		wallLibraryItem.set_lambda_f(41);
		
		return wallLibraryItem;
	}
	
	public static WallLibraryItem getMuur01d() {
		WallLibraryItem wallLibraryItem = new WallLibraryItem();
		// An R_1_ind of exactly 0 sends WallLibraryItem_U_Calculator down the buried branch. Every
		// layer here sets d, for a total of 0.295.
		wallLibraryItem.set_R_1_ind(0);
		wallLibraryItem.set_R_2_ind(0.13);
		wallLibraryItem.set_z(2.4);
		
		WallLayer layer01 = new WallLayer();
		layer01.set_d(0.03);
		layer01.getResults().set_R(0.01);
		
		WallLayer layer02 = new WallLayer();
		layer02.set_d(0.01);
		layer02.getResults().set_R(0.08);
		
		WallLayer layer03 = new WallLayer();
		layer03.set_d(0.15);
		layer03.getResults().set_R(0.12);
		
		WallLayer layer04 = new WallLayer();
		layer04.set_d(0.01);
		// This layer contributes thickness 0.01 but an R of 0.
		layer04.getResults().set_R(0);
		
		WallLayer layer05 = new WallLayer();
		layer05.set_d(0.08);
		layer05.getResults().set_R(2.11);
		
		WallLayer layer06 = new WallLayer();
		layer06.set_d(0.015);
		layer06.getResults().set_R(0.02);
		
		wallLibraryItem.addLayer(layer01);
		wallLibraryItem.addLayer(layer02);
		wallLibraryItem.addLayer(layer03);
		wallLibraryItem.addLayer(layer04);
		wallLibraryItem.addLayer(layer05);
		wallLibraryItem.addLayer(layer06);
		
		wallLibraryItem.setIsMechAttached(false);
		
		return wallLibraryItem;
	}
}
