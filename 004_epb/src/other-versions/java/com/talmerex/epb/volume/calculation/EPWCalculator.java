/*
 * Computes the overheating Bt of an EPW volume. The volume value is set to zero, each energy
 * sector is calculated and then gets its own overheating result, and the volume total is derived
 * only after every sector is done.
 */
package com.talmerex.epb.volume.calculation;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.calc.volume.OverheatingCalc;
import com.talmerex.epb.calculation.EPWSectorCalculator3;

import java.util.List;

public class EPWCalculator
{
    private EPWSectorCalculator3 sectorCalculator = new EPWSectorCalculator3();

    public void calculate( EPWVolume volume )
    {
        volume.getResultsEPW().set_Bt_overh_epw( 0.0 );
        for( EnergySectorEPW epw : (List<EnergySectorEPW>) volume.getEnergySectors() )
            calculateSector( epw );
        OverheatingCalc.calcBtOverhEpw( volume );
    }

    public void calculateSector( EnergySectorEPW sector )
    {
        sectorCalculator.calculate( sector );
        OverheatingCalc.calcOverheatingSeci( sector );
    }
}
