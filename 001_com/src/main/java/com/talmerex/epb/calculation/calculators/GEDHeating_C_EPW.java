/*
 * Runs the EPW heating chain for each energy sector in a fixed order: system efficiency, then net
 * heating demand, then monthly gross heating demand. The volume and zone entry points both narrow
 * down to the sector method. The three calculator instances are created once and reused for every
 * sector.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.input.VentilationZoneEPW;

import java.util.Iterator;

public class GEDHeating_C_EPW {
    private SystemEfficiencyHeatingCalculatorEPW systemEfficiencyHeatingCalculator
        = new SystemEfficiencyHeatingCalculatorEPW();

    private NEDHeatingCalculatorEPW nedHeatingCalculatorEPW
        = new NEDHeatingCalculatorEPW();

    private GEDHeatingCalculatorEPW gedHeatingCalculatorEPW
        = new GEDHeatingCalculatorEPW();

    public void calculate(EPWVolume epwVolume){
        Iterator ventilationZones = epwVolume.getVentilationZonesIterator();
        while(ventilationZones.hasNext()){
            VentilationZoneEPW vz = (VentilationZoneEPW)ventilationZones.next();
            calculate(vz);
        }
    }
    
    /**
     * A zone with no energy sectors is skipped with no effect. A non-EnergySectorEPW element
     * throws a ClassCastException.
     */
    public void calculate(VentilationZoneEPW vz){
         EnergySectorEPW es = null;
         Iterator energySectors = vz.getEnergySectorsIterator();
         while(energySectors.hasNext()){
             es = (EnergySectorEPW)energySectors.next();
             calculate(es);
         }
    }
    
    /**
     * For the same sector, gross demand always runs last, after efficiency and net demand.
     */
    public void calculate(EnergySectorEPW energySector){
        systemEfficiencyHeatingCalculator.calculate(energySector);

        nedHeatingCalculatorEPW.calculate(energySector);

        gedHeatingCalculatorEPW.calculate(energySector);
    }
}
