/*
 * Reads the awning item's b1, b2, b3 and R_sh inputs, passes them to
 * AwningShadeCalc.shadeResistance, and stores the returned value as R on the item's own results
 * object.
 */
package com.talmerex.epb.envelope;

import com.talmerex.epb.adt.input.library.AwningLibraryItem;
import com.talmerex.epb.adt.results.library.AwningLibraryItemResults;
import com.talmerex.epb.calc.formula.envelope.AwningShadeCalc;

public class AwningLibraryCalc {
    public static void computeShadeResistance(AwningLibraryItem input) {
        AwningLibraryItemResults res = input.getResults();
        double b1 = input.get_b1();
        double b2 = input.get_b2();
        double b3 = input.get_b3();
        double Rsh = input.get_R_sh();
        res.set_R(AwningShadeCalc.shadeResistance(b1, b2, b3, Rsh));
    }
}
