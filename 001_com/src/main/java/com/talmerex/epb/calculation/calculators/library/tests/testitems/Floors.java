/*
 * Builds three floor test fixtures that share the same four layers and differ only in surface
 * resistances and the grounded flag. Expected values are the inherited FloorsResults constants.
 * Each call builds fresh objects.
 */
package com.talmerex.epb.calculation.calculators.library.tests.testitems;

import com.talmerex.epb.adt.input.library.FloorLibraryItem;
import com.talmerex.epb.adt.input.library.WallLayer;

public class Floors implements FloorsResults {
	public static FloorLibraryItem getVloer01() {
		FloorLibraryItem vloer01 = new FloorLibraryItem();
		// Only this fixture is marked grounded, and its R_2_ind is 0.
		vloer01.setIsGrounded(true);
		vloer01.set_R_1_ind(0.17);
		vloer01.set_R_2_ind(0);
		
		// The layer values d / lambda give 0.02/0.81 ≈ 0.0247, 0.04/1.7 ≈ 0.0235, 0.08/0.035 ≈
		// 2.286 and 0.15/2.2 ≈ 0.068, which sum to the expected total R of 2.402.
		WallLayer layer01 = new WallLayer();
		layer01.set_d(.02);
		layer01.set_lambda(0.81);
		
		WallLayer layer02 = new WallLayer();
		layer02.set_d(.04);
		layer02.set_lambda(1.7);
		
		WallLayer layer03 = new WallLayer();
		layer03.set_d(.08);
		layer03.set_lambda(0.035);
		
		WallLayer layer04 = new WallLayer();
		layer04.set_d(.15);
		layer04.set_lambda(2.2);
		
		vloer01.addLayer(layer01);
		vloer01.addLayer(layer02);
		vloer01.addLayer(layer03);
		vloer01.addLayer(layer04);
		
		// Not mechanically attached, and the expected DELTA_U is 0.
		vloer01.setIsMechAttached(false);
		
		return vloer01;
	}
	
	public static FloorLibraryItem getVloer02() {
		FloorLibraryItem vloer02 = new FloorLibraryItem();
		// With 0.17 on both sides, 1 / (0.17 + 2.402 + 0.17) ≈ 0.365, which is the expected U for
		// Vloer02.
		vloer02.set_R_1_ind(0.17);
		vloer02.set_R_2_ind(0.17);
		
		WallLayer layer01 = new WallLayer();
		layer01.set_d(.02);
		layer01.set_lambda(0.81);
		
		WallLayer layer02 = new WallLayer();
		layer02.set_d(.04);
		layer02.set_lambda(1.7);
		
		WallLayer layer03 = new WallLayer();
		layer03.set_d(.08);
		layer03.set_lambda(0.035);
		
		WallLayer layer04 = new WallLayer();
		layer04.set_d(.15);
		layer04.set_lambda(2.2);
		
		vloer02.addLayer(layer01);
		vloer02.addLayer(layer02);
		vloer02.addLayer(layer03);
		vloer02.addLayer(layer04);
		
		vloer02.setIsMechAttached(false);
		
		return vloer02;
	}
	
	public static FloorLibraryItem getVloer03() {
		FloorLibraryItem vloer03 = new FloorLibraryItem();
		// Here 1 / (0.17 + 2.402 + 0.04) ≈ 0.383, which is the expected U for Vloer03.
		vloer03.set_R_1_ind(0.17);
		vloer03.set_R_2_ind(0.04);
		
		WallLayer layer01 = new WallLayer();
		layer01.set_d(.02);
		layer01.set_lambda(0.81);
		
		WallLayer layer02 = new WallLayer();
		layer02.set_d(.04);
		layer02.set_lambda(1.7);
		
		WallLayer layer03 = new WallLayer();
		layer03.set_d(.08);
		layer03.set_lambda(0.035);
		
		WallLayer layer04 = new WallLayer();
		layer04.set_d(.15);
		layer04.set_lambda(2.2);
		
		vloer03.addLayer(layer01);
		vloer03.addLayer(layer02);
		vloer03.addLayer(layer03);
		vloer03.addLayer(layer04);
		
		vloer03.setIsMechAttached(false);
		
		return vloer03;
	}
}
