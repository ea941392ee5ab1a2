/*
 * Computes the total Bt of an EPW volume with one BtTotalCalc call; the class holds no state.
 */
package com.talmerex.epb.volume.calculation;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.calc.volume.BtTotalCalc;

public class EPWVolumeCalculator
{

    public EPWVolumeCalculator()
    {
    }

    public void calculate( EPWVolume volume )
    {
        BtTotalCalc.calcBtTotalEpw( volume );
    }
}
