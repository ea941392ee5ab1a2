/*
 * Calculates a facade opening whose U is not known, sending it either to the default
 * OpeningVisitor calculation or to a SupplyGrateCalculator, depending on the opening's own flag.
 */
package com.talmerex.epb.elements;

import com.talmerex.epb.adt.input.library.FacadeOpening;

public class FacadeOpeningProcessor {

    private OpeningVisitor openingVisitor;
    private SupplyGrateCalculator openingCalculator;

    public FacadeOpeningProcessor() {
        openingVisitor = new OpeningVisitor();
        openingCalculator = new SupplyGrateCalculator();
    }

    public void processOpening(FacadeOpening opening) {
        // Openings whose U is already known are not recalculated by either path.
        if (!opening.isUKnown()) {
            if (opening.useDefaultCalculation()) {
                openingVisitor.processOpening(opening);
            } else {
                openingCalculator.processOpening(opening);
            }
        }
    }
}
