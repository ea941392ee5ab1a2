/*
 * Computes the total Bt of an EPU volume with a single BtTotalCalc call.
 */
package com.talmerex.epb.volume.calculation;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.calc.volume.BtTotalCalc;

public class EPUVolumeCalculator
{
    public void calculate( EPUVolume volume )
    {
        BtTotalCalc.calcBtTotalEpu(volume);
    }
}
