/*
 * Computes cooling distribution losses for an EPU energy sector by double dispatch over heating
 * system, heating medium, cooling system and cooling medium. calculate stores the sector, clears
 * the air flag and visits the heating system. Local heating systems compute directly from the
 * local table. Central generators first visit their heating transport medium, which stores a
 * DistributionLossesTable and may set the air flag. They then visit the stored sector's cooling
 * system, whose cooling medium picks the SystemEfficiencyEPU calculation. Every calculation
 * receives the sector held in the field, not one looked up from the visited objects.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.coolingsystem.AbsorptionCoolingSystem;
import com.talmerex.epb.adt.input.coolingsystem.ColdStorageCoolingSystem;
import com.talmerex.epb.adt.input.coolingsystem.CompressionCoolingSystem;
import com.talmerex.epb.adt.input.coolingsystem.CoolingSystem;
import com.talmerex.epb.adt.input.coolingsystem.CoolingSystemVisitor;
import com.talmerex.epb.adt.input.coolingsystem.ExternalHeatBasedCoolingSystem;
import com.talmerex.epb.adt.input.coolingsystem.HeatPumpCoolingSystem;
import com.talmerex.epb.adt.input.coolingsystem.NullCoolingSystem;
import com.talmerex.epb.adt.input.coolingsystem.PreferentNotPreferentHeatBasedCoolingSystem;
import com.talmerex.epb.adt.input.heatingsystem.AirHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.CentralHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.CentralRoomHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.CondensingKettle;
import com.talmerex.epb.adt.input.heatingsystem.ElectricResistanceCentralHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.ExternalHeatBasedHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.HeatPump;
import com.talmerex.epb.adt.input.heatingsystem.HeatingSystemVisitor;
import com.talmerex.epb.adt.input.heatingsystem.LocalElectricHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.LocalPrimitiveHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.NonCondensingKettle;
import com.talmerex.epb.adt.input.heatingsystem.PreferentNotPreferentHeatBasedHeatingGenerator;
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
import com.talmerex.epb.calculation.adtcommunication.temperature.SystemEfficiencyEPU;
import com.talmerex.epb.data.tables.DistributionLossesTable;

/**
 * All four visitor roles share one instance, so the table, flag and sector fields carry from one
 * dispatch step to the next.
 */
public class DistributionLossesCoolingCalculator
        implements HeatingSystemVisitor, CoolingSystemVisitor, HeatingTransportMediumVisitor, CoolingTransportMediumVisitor
{
    //Attributes

    private DistributionLossesTable tableToUse = null;

    /**
     * Set to true only by the air heating medium and cleared at the start of each calculate, so
     * the flag never carries over from an earlier sector.
     */
    private boolean heatMediumTransportsAir = false;

    /**
     * Set by calculate and read by every calculating visit; calling a visit method directly before
     * any calculate leaves it null.
     */
    private EnergySectorEPU energySector;

    //Public Methods

    public void calculate(EnergySectorEPU energySector)
    {
        // Must be stored before the visit, since every branch passes this field to
        // SystemEfficiencyEPU.
        this.energySector = energySector;
        heatMediumTransportsAir = false;
        // tableToUse is not reset here. On the central path, each of the four heating-medium
        // visits overwrites it before a cooling medium reads it, and the local path never reads
        // it.
        energySector.getHeatingSystem().acceptVisitor(this);
    }

    @Override
    public void visitLocalPrimitiveHeatingSystem(LocalPrimitiveHeatingSystem localPrimitiveHeatingSystem)
    {
        // Local heating systems skip both media and the cooling system, and use the local cooling
        // table whatever the sector's cooling setup is.
        SystemEfficiencyEPU.calculate_a_cool_local(energySector, DistributionLossesTable.DISTRIBUTION_LOSSES_COOLING_TABLE_LOCAL);
    }

    @Override
    public void visitLocalElectricHeatingSystem(LocalElectricHeatingSystem localElectricHeatingSystem) {
        SystemEfficiencyEPU.calculate_a_cool_local(energySector, DistributionLossesTable.DISTRIBUTION_LOSSES_COOLING_TABLE_LOCAL);
    }

    @Override
    public void visitAirHeatingGenerator(AirHeatingGenerator airHeatingGenerator) {
        calculateForCentralHeatingGenerator(airHeatingGenerator);
    }

    @Override
    public void visitCondensingKettle(CondensingKettle condensingKettle)
    {
        calculateForCentralHeatingGenerator(condensingKettle);
    }

    @Override
    public void visitNonCondensingKettle(NonCondensingKettle nonCondensingKettle)
    {
        calculateForCentralHeatingGenerator(nonCondensingKettle);
    }

    /**
     * No losses are computed for the central heating system itself; only generators start the
     * central path.
     */
    @Override
    public void visitCentralHeatingSystem(CentralHeatingSystem centralHeatingSystem)
    {

    }

    @Override
    public void visitElectricResistanceCentralHeatingGenerator(ElectricResistanceCentralHeatingGenerator electricResistanceCentralHeatingSystem)
    {
        calculateForCentralHeatingGenerator(electricResistanceCentralHeatingSystem);
    }

    @Override
    public void visitHeatPump(HeatPump heatPump) {
        calculateForCentralHeatingGenerator(heatPump);
    }

    @Override
    public void visitExternalHeatBasedHeatingGenerator(ExternalHeatBasedHeatingGenerator externalHeatBasedHeatingSystem) {
        calculateForCentralHeatingGenerator(externalHeatBasedHeatingSystem);
    }

    @Override
    public void visitPreferentNotPreferentHeatBasedHeatingGenerator(PreferentNotPreferentHeatBasedHeatingGenerator preferentNotPreferentHeatBasedHeatingGenerator) {
        calculateForCentralHeatingGenerator(preferentNotPreferentHeatBasedHeatingGenerator);
    }

    @Override
    public void visitPreferentNotPreferentHeatBasedCoolingSystem(PreferentNotPreferentHeatBasedCoolingSystem preferentNotPreferentHeatBasedCoolingSystem) {
        // Placed among the heating visits, but routes like every other cooling system, through its
        // cooling medium.
        this.calculateForCoolingSystem(preferentNotPreferentHeatBasedCoolingSystem);
    }

    // Picks the table from the heating medium first, then applies it via the cooling medium
    private void calculateForCentralHeatingGenerator(CentralRoomHeatingGenerator centralRoomHeatingGenerator) {
        // Runs first so that tableToUse and the air flag are set before the cooling medium reads
        // them; swapped, the cooling visit would see null or a stale table.
        centralRoomHeatingGenerator.getParentHeatingSystem().getHeatingTransportMedium().acceptVisitor(this);
        // Uses the stored sector's cooling system rather than one reached through the generator's
        // parents.
        energySector.getCoolingSystem().acceptVisitor(this);
    }

    @Override
    public void visitWaterHeatingMedium(WaterHeatingTransportMedium waterTransporter)
    {
        tableToUse = DistributionLossesTable.DISTRIBUTION_LOSSES_COOLING_TABLE_WATER;
    }

    @Override
    public void visitAirHeatingMedium(AirHeatingTransportMedium airHeatingTransporter)
    {
        heatMediumTransportsAir = true;
        tableToUse = DistributionLossesTable.DISTRIBUTION_LOSSES_COOLING_TABLE_AIR;
    }

    @Override
    public void visitWaterAndAirHeatingMedium(WaterAndAirHeatingTransportMedium waterAndAirHeatingTransportMedium)
    {
        // The water-and-air heating medium takes the water table and leaves the flag false, so it
        // cannot lead to the mixed calculation.
        tableToUse = DistributionLossesTable.DISTRIBUTION_LOSSES_COOLING_TABLE_WATER;
    }

    @Override
    public void visitLocalHeatingMedium(LocalHeatingTransportMedium localHeatingTransportMedium)
    {
        tableToUse = DistributionLossesTable.DISTRIBUTION_LOSSES_COOLING_TABLE_LOCAL;
    }

    @Override
    public void visitAbsorptionCoolingSystem(AbsorptionCoolingSystem absorptionCoolingSystem)
    {
        calculateForCoolingSystem(absorptionCoolingSystem);
    }

    @Override
    public void visitDefaultCoolingSystem(NullCoolingSystem nullCoolingSystem)
    {
        // A NullCoolingSystem still forwards to its cooling medium and is handled like any other
        // cooling system.
        calculateForCoolingSystem(nullCoolingSystem);
    }

    @Override
    public void visitCompressionCoolingSystem(CompressionCoolingSystem compressionCoolingSystem)
    {
        calculateForCoolingSystem(compressionCoolingSystem);
    }

    @Override
    public void visitHeatPumpCoolingSystem(HeatPumpCoolingSystem heatPumpCoolingSystem) {
        calculateForCoolingSystem(heatPumpCoolingSystem);
    }

    @Override
    public void visitColdStorageCoolingSystem(ColdStorageCoolingSystem coldStorageCoolingSystem) {
        calculateForCoolingSystem(coldStorageCoolingSystem);
    }

    @Override
    public void visitExternalHeatBasedCoolingSystem(ExternalHeatBasedCoolingSystem externalHeatBasedCoolingSystem) {
        calculateForCoolingSystem(externalHeatBasedCoolingSystem);
    }

    private void calculateForCoolingSystem(CoolingSystem coolingSystem) {
        // Every cooling system type ends here; the cooling medium's visit performs the
        // calculation.
        coolingSystem.getCoolingTransportMedium().acceptVisitor(this);
    }

    @Override
    public void visitLocalCoolingMedium(LocalCoolingTransportMedium localCoolingTransportMedium)
    {
        SystemEfficiencyEPU.calculate_a_cool_local(energySector, tableToUse);
    }

    @Override
    public void visitNoCoolCoolingMedium(NoCoolCoolingTransportMedium noCoolCoolingTransportMedium)
    {
        // Example: a water heating medium followed by a no-cool medium calls the no-cool
        // calculation with the water table.
        SystemEfficiencyEPU.calculate_a_cool_nocool(energySector, tableToUse);
    }

    @Override
    public void visitWaterCoolingMedium(WaterCoolingTransportMedium waterCoolingTransportMedium) {
        SystemEfficiencyEPU.calculate_a_cool_water(energySector, tableToUse);
    }

    @Override
    public void visitAirCoolingMedium(AirCoolingTransportMedium airCoolingTransportMedium)
    {
        // The mixed calculation needs both an air heating medium in this run and a sector marked
        // as mixing heated and cooled air. For example, water heating with air cooling goes to the
        // air calculation with the water table, while air heating in a non-mixed sector uses the
        // air table.
        if(heatMediumTransportsAir && energySector.isMixedHeatedAndCooledAir()) {
            SystemEfficiencyEPU.calculate_a_cool_mixed(energySector);
        } else {
            SystemEfficiencyEPU.calculate_a_cool_air(energySector, tableToUse);
        }

    }

    @Override
    public void visitWaterAndAirCoolingMedium(WaterAndAirCoolingTransportMedium waterAndAirCoolingTransportMedium)
    {
        SystemEfficiencyEPU.calculate_a_cool_waterandair(energySector, tableToUse);
    }
}
