/*
 * Sets the separation construction's resistance and then its U value, always in that order.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.SeperationConstruction;
import com.talmerex.epb.calc.energysector.BuildingHeatTransfer;

public class SeparationConstructionCalculator {

    public void calculateSeparationConstruction(SeperationConstruction construction) {
        BuildingHeatTransfer.setSeparationResistance(construction);
        BuildingHeatTransfer.setSeparationU(construction);
    }
}
