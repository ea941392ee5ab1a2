/*
 * Computes overheating fines for an EPW volume. The volume total is reset to zero, then each
 * energy sector gets its NED overheating and sector fine, and finally the volume fine is computed.
 */
package com.talmerex.epb.calculation.calculators.fines;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.calculation.adtcommunication.fines.OverheatingFines;
import com.talmerex.epb.calculation.calculators.NEDOverheatingCalculator;

import java.util.Iterator;

public class FineOverheatingCalculator
{
    private NEDOverheatingCalculator overheatingCalculator = new NEDOverheatingCalculator();

    public void calculate(EPWVolume epwVolume)
    {
        // Zeroed before the sector loop, so each call starts from 0.0 whatever a previous call
        // left behind.
        epwVolume.getResultsEPW().set_Bt_overh_epw(0.0);
        for (Iterator energySectors = epwVolume.getEnergySectors().iterator(); energySectors.hasNext();)
        {
            EnergySectorEPW es = (EnergySectorEPW) energySectors.next();

            calculate(es);
        }

        OverheatingFines.calculate_Bt_overh_epw(epwVolume);
    }

    /**
     * The NED overheating step runs before the sector fine on the same sector.
     */
    public void calculate(EnergySectorEPW es)
    {
        overheatingCalculator.calculate(es);
        OverheatingFines.calculate_Bt_overh_seci(es);
    }
}
