/*
 * Computes, for one space, the artificial lighting area and then the artificial and daylight
 * modification factors, in that order.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.calculation.space.LightingCalculator;

public class ResidentialSpaceCalculator
{
    public void calculateSpace(Space space) {
        LightingCalculator.computeArtificialArea(space);
        LightingCalculator.computeArtificialModFactor(space);
        LightingCalculator.computeDaylightModFactor(space);
    }
}
