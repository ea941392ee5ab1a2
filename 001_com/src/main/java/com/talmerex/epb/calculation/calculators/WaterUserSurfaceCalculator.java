/*
 * Computes the A_f_heat_secs and A_f_cool_secs values of an EPU volume. First it computes A_f,
 * then it walks every energy sector of every ventilation zone. Each sector's cooling and heating
 * transport medium calls back the visit method that matches its concrete type. Only water and
 * water-and-air media add their sector through AuxEPU's per-sector sum steps, while air, local and
 * no-cooling media do nothing. After the walk, the volume-level totals are computed from those
 * sums.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.VentilationZoneEPU;
import com.talmerex.epb.adt.input.transportmedium.AirCoolingTransportMedium;
import com.talmerex.epb.adt.input.transportmedium.AirHeatingTransportMedium;
import com.talmerex.epb.adt.input.transportmedium.CoolingTransportMediumVisitor;
import com.talmerex.epb.adt.input.transportmedium.HeatingTransportMediumVisitor;
import com.talmerex.epb.adt.input.transportmedium.LocalCoolingTransportMedium;
import com.talmerex.epb.adt.input.transportmedium.LocalHeatingTransportMedium;
import com.talmerex.epb.adt.input.transportmedium.NoCoolCoolingTransportMedium;
import com.talmerex.epb.adt.input.transportmedium.WaterAndAirCoolingTransportMedium;
import com.talmerex.epb.adt.input.transportmedium.WaterAndAirHeatingTransportMedium;
import com.talmerex.epb.adt.input.transportmedium.WaterCoolingTransportMedium;
import com.talmerex.epb.adt.input.transportmedium.WaterHeatingTransportMedium;
import com.talmerex.epb.calculation.adtcommunication.auxsystem.AuxEPU;
import com.talmerex.epb.calculation.adtcommunication.illumination.IlluminationEPU;

import java.util.Iterator;

public class WaterUserSurfaceCalculator implements HeatingTransportMediumVisitor, CoolingTransportMediumVisitor {

    public void calculate(EPUVolume adt) {
        // Computed before any per-sector sum runs.
        IlluminationEPU.calculate_A_f(adt);
        VentilationZoneEPU vz = null;
        // Raw iterators, so each element is cast, and an element of another type throws
        // ClassCastException.
        Iterator itVZ = adt.getVentilationZonesIterator();
        EnergySectorEPU energySector = null;

        while (itVZ.hasNext()) {

            vz = (VentilationZoneEPU) itVZ.next();

            Iterator itEnergySectors = vz.getEnergySectorsIterator();

            while (itEnergySectors.hasNext()) {

                energySector = (EnergySectorEPU) itEnergySectors.next();

                // Each sector needs a cooling and a heating system with non-null media, or this
                // throws NullPointerException; the cooling medium is dispatched before the heating
                // one.
                energySector.getCoolingSystem().getCoolingTransportMedium().acceptVisitor(this);
                energySector.getHeatingSystem().getHeatingTransportMedium().acceptVisitor(this);

            }

        }
        
        // Volume totals run only after every sector of every zone has been visited.
        AuxEPU.calculate_A_f_cool_secs(adt);
        AuxEPU.calculate_A_f_heat_secs(adt);
    }

    @Override
    public void visitWaterHeatingMedium(WaterHeatingTransportMedium medium) {
        // The parent sector is cast to EnergySectorEPU, so a parent of another type throws
        // ClassCastException.
        AuxEPU.calculate_A_f_heat_secs_sum((EnergySectorEPU) medium.getParentHeatingSystem().getParentEnergySector());
    }

    /**
     * Air-only heating adds nothing to the water heating sum.
     */
    @Override
    public void visitAirHeatingMedium(AirHeatingTransportMedium medium) {
        //do nothing
    }

    /**
     * Mixed water-and-air heating counts the same as pure water heating.
     */
    @Override
    public void visitWaterAndAirHeatingMedium(WaterAndAirHeatingTransportMedium medium) {
        AuxEPU.calculate_A_f_heat_secs_sum((EnergySectorEPU) medium.getParentHeatingSystem().getParentEnergySector());
    }

    @Override
    public void visitLocalHeatingMedium(LocalHeatingTransportMedium medium) {
        //do nothing
    }

    /**
     * A sector without cooling adds nothing to the cooling sum.
     */
    @Override
    public void visitNoCoolCoolingMedium(NoCoolCoolingTransportMedium medium) {
        //do nothing
    }

    @Override
    public void visitWaterCoolingMedium(WaterCoolingTransportMedium medium) {
        // Same ClassCastException rule as for heating: the parent sector must be an
        // EnergySectorEPU.
        AuxEPU.calculate_A_f_cool_secs_sum((EnergySectorEPU) medium.getParentCoolingSystem().getParentEnergySector());
    }

    @Override
    public void visitAirCoolingMedium(AirCoolingTransportMedium medium) {
        //do nothing
    }

    /**
     * Mixed water-and-air cooling counts the same as pure water cooling.
     */
    @Override
    public void visitWaterAndAirCoolingMedium(WaterAndAirCoolingTransportMedium medium) {
        AuxEPU.calculate_A_f_cool_secs_sum((EnergySectorEPU) medium.getParentCoolingSystem().getParentEnergySector());
    }

    @Override
    public void visitLocalCoolingMedium(LocalCoolingTransportMedium medium) {
        //do nothing
    }
}
