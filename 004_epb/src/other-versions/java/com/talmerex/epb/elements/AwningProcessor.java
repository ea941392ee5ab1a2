/*
 * Computes an awning library item's shade resistance by handing the item to AwningLibraryCalc;
 * nothing is returned.
 */
package com.talmerex.epb.elements;

import com.talmerex.epb.adt.input.library.AwningLibraryItem;
import com.talmerex.epb.envelope.AwningLibraryCalc;

public class AwningProcessor {

    public void processItem(AwningLibraryItem item) {
        AwningLibraryCalc.computeShadeResistance(item);
    }
}
