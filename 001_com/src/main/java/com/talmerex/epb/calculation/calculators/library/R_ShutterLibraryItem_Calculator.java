/*
 * Computes a shutter's R through a single call to R_ShutterLibraryItem.
 */
package com.talmerex.epb.calculation.calculators.library;

import com.talmerex.epb.adt.input.library.AwningLibraryItem;
import com.talmerex.epb.calculation.adtcommunication.library.R_ShutterLibraryItem;

public class R_ShutterLibraryItem_Calculator {

    public R_ShutterLibraryItem_Calculator() {
    }

    public void calculate(AwningLibraryItem shutter) {
        R_ShutterLibraryItem.calculate_R_shutter(shutter);
    }

}
