/*
 * Computes the fan energy of an EPW volume in two passes. In the first pass each ventilation zone
 * gets its per-fan PHI values, its zone-level PHI_fans_heat and PHI_fans_vent, and then its
 * monthly W_aux values for month indices 0 to 11. In the second pass the volume-wide monthly
 * values are computed. All arithmetic is done by the static AuxEPW helpers. The zone flags
 * hasFansForDedicated and hasFansForHeating, together with the default-or-custom method flags,
 * decide which helpers run for which fans.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.VentilationZoneEPW;
import com.talmerex.epb.adt.input.auxsystem.ventilation.FanEPW;
import com.talmerex.epb.calculation.adtcommunication.auxsystem.AuxEPW;

import java.util.Iterator;

public class FansEnergyCalculatorEPW {
    /**
     * Created once per instance and reused for every zone and month that has heating fans.
     */
    private GEDHeating_C_EPW gedHeating = new GEDHeating_C_EPW();
    
    /**
     * The volume-level monthly calls run only after every zone has been processed. With no zones,
     * only the volume loop runs.
     */
    public void calculate(EPWVolume epwVolume){
        VentilationZoneEPW ventilationZoneEPW = null;
        Iterator ventilationZones = epwVolume.getVentilationZonesIterator();
        while(ventilationZones.hasNext()){
            // The iterator is raw, so an element that is not a VentilationZoneEPW throws a
            // ClassCastException here.
            ventilationZoneEPW = (VentilationZoneEPW) ventilationZones.next();
            calculate(ventilationZoneEPW);
        }
        
        // Monthly totals for the whole volume
        int m = 0;
        while (m < 12) {
            AuxEPW.calculate_W_aux_fans_vent_m(m, epwVolume); // W_aux_fans_vent_m
            AuxEPW.calculate_W_aux_fans_heat_m(m, epwVolume); // W_aux_fans_heat_m
            AuxEPW.calculate_W_fans_m(m, epwVolume);          // W_fans_m
            m = m + 1;
        }
    }
    /**
     * Per-fan values are set first, then the zone-level PHI values, then the twelve monthly steps.
     * The zone-level calls run even when the zone has neither dedicated nor heating fans.
     */
    public void calculate(VentilationZoneEPW ventilationZoneEPW){
        FanEPW fanEPW=null;
        Iterator fans=null;
        if (ventilationZoneEPW.hasFansForDedicated()){
            if (ventilationZoneEPW.isCalculationMethodVentDefault()){
                // With the default method, a single fan from getDefaultDedicatedFan is used
                // instead of iterating the dedicated fans.
                fanEPW=ventilationZoneEPW.getDefaultDedicatedFan();
                AuxEPW.calculate_PHI_fans_vent_default(fanEPW, ventilationZoneEPW); // PHI_fans_vent_s
            }
            else{
                fans=ventilationZoneEPW.getDedicatedFans();
                while(fans.hasNext()){
                    fanEPW=(FanEPW)fans.next();
                    AuxEPW.calculate_PHI_fans_vent_custom(fanEPW, ventilationZoneEPW);  // PHI_fans_vent_s    
                }
            }
        }
        if(ventilationZoneEPW.hasFansForHeating()){
            if (ventilationZoneEPW.isCalculationMethodHeatDefault()){
                // With the default method, each air-heating dedicated fan gets both the
                // vent_and_heat and the heat_and_vent default values. The default air-heating fans
                // then get a heat-only value, and that helper takes the fan alone, without the
                // zone.
                fans=ventilationZoneEPW.getAirHeatingDedicatedFans();
                while(fans.hasNext()){
                    fanEPW=(FanEPW)fans.next();
                    AuxEPW.calculate_PHI_fans_vent_and_heat_default(fanEPW, ventilationZoneEPW);
                    AuxEPW.calculate_PHI_fans_heat_and_vent_default(fanEPW, ventilationZoneEPW);
                }
                fans=ventilationZoneEPW.getDefaultAirheatingFans();
                while(fans.hasNext()){
                    fanEPW=(FanEPW)fans.next();
                    AuxEPW.calculate_PHI_fans_heat_default(fanEPW);
                }
            }
            else{
                // With the custom method, only the air-heating dedicated fans are visited, with
                // one call each; the default air-heating fan list is not read.
                fans=ventilationZoneEPW.getAirHeatingDedicatedFans();
                while(fans.hasNext()){
                    fanEPW=(FanEPW)fans.next();
                    AuxEPW.calculate_PHI_fans_vent_and_heat_custom(fanEPW, ventilationZoneEPW);
                }
            }
        }
        AuxEPW.calculate_PHI_fans_heat(ventilationZoneEPW); // PHI_fans_heat_s
        AuxEPW.calculate_PHI_fans_vent(ventilationZoneEPW); // PHI_fans_vent_s
        int m = 0;
        while (m < 12) {
          calculate(m,ventilationZoneEPW);
          m = m + 1;
        }
    }
    
    /**
     * Computes one month's zone values; the loop above passes m from 0 to 11. The flags are
     * checked again for every month, so a zone with neither kind of fan does nothing here.
     */
    public void calculate(int m, VentilationZoneEPW ventilationZoneEPW){

        if (ventilationZoneEPW.hasFansForDedicated()){
            AuxEPW.calculate_W_aux_fans_vent_m(m, ventilationZoneEPW);
        }
        if (ventilationZoneEPW.hasFansForHeating()){
            // Recomputes efficiency, net and gross heating demand for every energy sector of the
            // zone. It runs before f_heat_m and W_aux_fans_heat_m, so with twelve months it runs
            // twelve times per zone.
            gedHeating.calculate(ventilationZoneEPW);
            AuxEPW.calculate_f_heat_m(m, ventilationZoneEPW);
            AuxEPW.calculate_W_aux_fans_heat_m(m, ventilationZoneEPW);
        }
    }
}
