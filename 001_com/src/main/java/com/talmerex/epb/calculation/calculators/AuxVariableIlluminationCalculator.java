/*
 * Sets L_rmr for a space, but only when the space says it is calculated internally; otherwise the
 * space is left untouched.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.illumination.FittingEPU;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.calculation.adtcommunication.illumination.IlluminationEPU;

import java.util.Iterator;

public class AuxVariableIlluminationCalculator
{
    private LumenCalculatorEPU lumenCalculatorEPU;

    public AuxVariableIlluminationCalculator()
    {
        this.lumenCalculatorEPU = new LumenCalculatorEPU();
    }

    public void calculate(Space space)
    {
        if (space.isLrmrCalculatedInternally())
        {
            // Fixed fittings: the lumen calculator runs over each fitting's type and then
            // IlluminationEPU.calculate_L_rmr; otherwise only calculate_L_rmr_fixed runs.
            if (space.isFittingsFixed())
            {
                Iterator fittings = space.getFittings();

                while (fittings.hasNext())
                {
                    FittingEPU fitting = (FittingEPU) fittings.next();
                    // Runs once per fitting, so two fittings of the same type trigger two
                    // calculations.
                    lumenCalculatorEPU.calculate(fitting.getType());
                }
                IlluminationEPU.calculate_L_rmr(space);
            }
            else
            {
                IlluminationEPU.calculate_L_rmr_fixed(space);
            }
        }   
    }
}
