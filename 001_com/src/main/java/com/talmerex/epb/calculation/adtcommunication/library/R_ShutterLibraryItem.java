/*
 * Computes an awning item's R by passing its b1, b2, b3 and R_sh to AwningLibraryItemFormula and
 * storing the result on the item's results object.
 */
package com.talmerex.epb.calculation.adtcommunication.library;

import com.talmerex.epb.adt.input.library.AwningLibraryItem;
import com.talmerex.epb.adt.results.library.AwningLibraryItemResults;
import com.talmerex.epb.calculation.formularium.library.AwningLibraryItemFormula;

public class R_ShutterLibraryItem {

	public static void calculate_R_shutter(AwningLibraryItem shutter) {
		AwningLibraryItemResults results = shutter.getResults();

		double result = 0;

		double b1 = shutter.get_b1();
		double b2 = shutter.get_b2();
		double b3 = shutter.get_b3();
		double R_sh = shutter.get_R_sh();

		result = AwningLibraryItemFormula.calculate_R(
				b1, b2, b3, R_sh);

		results.set_R(result);

	}

}
