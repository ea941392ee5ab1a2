/*
 * Thin wrapper that computes one wall layer's thermal resistance R by delegating to
 * U_WallLibraryItem.calculate_R.
 */
package com.talmerex.epb.calculation.calculators.library;

import com.talmerex.epb.adt.input.library.WallLayer;
import com.talmerex.epb.calculation.adtcommunication.library.U_WallLibraryItem;

public class WallLayer_R_Calculator {

	public void calculate(WallLayer wallLayer) {
		U_WallLibraryItem.calculate_R(wallLayer);
	}
}
