/*
 * Gathers, per EPU volume, the heating and cooling area of sectors whose transport medium is water
 * or water-and-air. calculateTransportVolume first computes the volume area, then visits each
 * sector's cooling medium and then its heating medium. The water-based visit methods pass the
 * owning sector to addCoolAreaToVolume or addHeatAreaToVolume; air, local and no-cool media do
 * nothing. Once every sector has been visited, setCoolAreaFromSum and setHeatAreaFromSum fill in
 * the volume.
 */
package com.talmerex.epb.calculation;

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
import com.talmerex.epb.auxiliary.EnergySectorFanCalculator;
import com.talmerex.epb.calculation.space.LightingCalculator;

import java.util.Iterator;

public class TransportMediumVisitor implements HeatingTransportMediumVisitor,
                                            CoolingTransportMediumVisitor {

    /**
     * Visits all sectors of all ventilation zones before the two set calls. Moving those calls
     * into the loop would run them before later sectors are added.
     */
    public void calculateTransportVolume(EPUVolume volume) {
        LightingCalculator.computeVolumeArea(volume);
        Iterator<EnergySectorEPU> sectorIt = null;
        WaterHeatingTransportMedium heatMedium = null;

        for (Iterator<VentilationZoneEPU> it = volume.getVentilationZonesIterator();
        it.hasNext();) {
            for (sectorIt = it.next().getEnergySectorsIterator();
            sectorIt.hasNext();) {
                EnergySectorEPU sector = sectorIt.next();
                // Each sector is dispatched twice, cooling medium first, so a single sector can
                // add both a cool area and a heat area.
                sector.getCoolingSystem().getCoolingTransportMedium().
                    acceptVisitor(this);
                sector.getHeatingSystem().getHeatingTransportMedium().
                    acceptVisitor(this);
            }
        }
        EnergySectorFanCalculator.setCoolAreaFromSum(volume);
        EnergySectorFanCalculator.setHeatAreaFromSum(volume);
    }

    public void visitWaterHeatingMedium(WaterHeatingTransportMedium heatingMedium) {
        // The parent sector is cast to EnergySectorEPU; a sector of any other type throws a
        // ClassCastException.
        EnergySectorFanCalculator.addHeatAreaToVolume((EnergySectorEPU)
        heatingMedium.getParentHeatingSystem().
        getParentEnergySector());
    }

    /**
     * Air-only heating media add no area.
     */
    public void visitAirHeatingMedium(AirHeatingTransportMedium airHeatingMedium) {
    }

    public void visitWaterAndAirHeatingMedium(WaterAndAirHeatingTransportMedium waaHeatingMedium) {
        EnergySectorFanCalculator.addHeatAreaToVolume((EnergySectorEPU)
        waaHeatingMedium.getParentHeatingSystem().
        getParentEnergySector());
    }

    /**
     * Local heating media add no area.
     */
    public void visitLocalHeatingMedium(LocalHeatingTransportMedium localHeatingMedium) {
    }

    /**
     * No-cool, air-only and local cooling media add no area either.
     */
    public void visitNoCoolCoolingMedium(NoCoolCoolingTransportMedium nocoolCoolingMedium) {}

    /**
     * Water and water-and-air cooling media both pass the sector to addCoolAreaToVolume, as the
     * heating side does with heat area.
     */
    public void visitWaterCoolingMedium(WaterCoolingTransportMedium coolingMedium) {
        EnergySectorFanCalculator.addCoolAreaToVolume((EnergySectorEPU)
        coolingMedium.getParentCoolingSystem().getParentEnergySector());
    }

    public void visitAirCoolingMedium(AirCoolingTransportMedium airCoolingMedium) {
    }

    public void visitWaterAndAirCoolingMedium(WaterAndAirCoolingTransportMedium waaCoolingMedium) {
        EnergySectorFanCalculator.addCoolAreaToVolume((EnergySectorEPU)
        waaCoolingMedium.getParentCoolingSystem().
        getParentEnergySector());
    }

    public void visitLocalCoolingMedium(LocalCoolingTransportMedium localCoolingMedium) {
    }
}
