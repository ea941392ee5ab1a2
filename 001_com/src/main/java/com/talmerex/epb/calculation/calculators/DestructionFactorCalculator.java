/*
 * Computes destruction factors for a heating system's energy sector by double dispatch over four
 * visitor interfaces. The heating system type decides the route, the heating transport medium
 * chooses a DestructionFactorTable, and the cooling transport medium decides which
 * SystemEfficiencyEPU calculation receives that table. Local heating systems skip both media and
 * use the local table directly. Central generators visit their heating medium first, which stores
 * the table and an air flag in fields. They then visit the sector's cooling system, which forwards
 * to its cooling medium, where those fields are read. Because of these fields, one instance
 * carries state from call to call.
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
import com.talmerex.epb.adt.input.heatingsystem.HeatingSystem;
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
import com.talmerex.epb.data.tables.DestructionFactorTable;

/**
 * One instance plays all four visitor roles, so its fields travel from heating system to heating
 * medium to cooling system to cooling medium within a single dispatch chain.
 */
public class DestructionFactorCalculator
        implements HeatingSystemVisitor, CoolingSystemVisitor, HeatingTransportMediumVisitor, CoolingTransportMediumVisitor
{
    //Attributes

    private DestructionFactorTable tableToUse = null;

    /**
     * Only visitAirHeatingMedium sets this, and no method here sets it back to false, so it
     * persists across calculate calls on the same instance. Together with the sector's mixed-air
     * setting it routes an air cooling medium to the mixed calculation.
     */
    private boolean heatMediumTransportsAir = false;

    //Public Methods

    public void calculate(HeatingSystem heatingSystem)
    {
        // The heating system's acceptVisitor selects one of the visit methods below. tableToUse
        // keeps whatever an earlier call stored until a heating medium overwrites it.
        heatingSystem.acceptVisitor(this);
    }

    @Override
    public void visitLocalPrimitiveHeatingSystem(LocalPrimitiveHeatingSystem localPrimitiveHeatingSystem)
    {
        // Local systems bypass both transport media and the cooling system and pass the local
        // table directly. The parent sector must be an EnergySectorEPU, or the cast throws
        // ClassCastException.
        SystemEfficiencyEPU.calculate_f_destr_local(
                (EnergySectorEPU)localPrimitiveHeatingSystem.getParentEnergySector(),
                DestructionFactorTable.DESTRUCTION_FACTOR_TABLE_LOCAL
        );
    }

    @Override
    public void visitLocalElectricHeatingSystem(LocalElectricHeatingSystem localElectricHeatingSystem)
    {
        SystemEfficiencyEPU.calculate_f_destr_local(
                (EnergySectorEPU) localElectricHeatingSystem.getParentEnergySector(),
                DestructionFactorTable.DESTRUCTION_FACTOR_TABLE_LOCAL
        );
    }

    @Override
    public void visitAirHeatingGenerator(AirHeatingGenerator airHeatingGenerator)
    {
        // Every central generator type shares the same path through
        // calculateForCentralHeatingSystem.
        calculateForCentralHeatingSystem(airHeatingGenerator);
    }

    @Override
    public void visitCondensingKettle(CondensingKettle condensingKettle)
    {
        calculateForCentralHeatingSystem(condensingKettle);
    }

    @Override
    public void visitNonCondensingKettle(NonCondensingKettle nonCondensingKettle)
    {
        calculateForCentralHeatingSystem(nonCondensingKettle);
    }

    @Override
    public void visitElectricResistanceCentralHeatingGenerator(ElectricResistanceCentralHeatingGenerator electricResistanceCentralHeatingSystem)
    {
        calculateForCentralHeatingSystem(electricResistanceCentralHeatingSystem);
    }

    @Override
    public void visitHeatPump(HeatPump heatPump)
    {
        calculateForCentralHeatingSystem(heatPump);
    }

    @Override
    public void visitExternalHeatBasedHeatingGenerator(ExternalHeatBasedHeatingGenerator externalHeatBasedHeatingSystem)
    {
        calculateForCentralHeatingSystem(externalHeatBasedHeatingSystem);
    }

    /**
     * The central heating system itself produces no factor here; only its generators start the
     * calculation.
     */
    @Override
    public void visitCentralHeatingSystem(CentralHeatingSystem centralHeatingSystem)
    {
    }

    @Override
    public void visitPreferentNotPreferentHeatBasedHeatingGenerator(PreferentNotPreferentHeatBasedHeatingGenerator preferentNotPreferentHeatBasedHeatingGenerator)
    {
        calculateForCentralHeatingSystem(preferentNotPreferentHeatBasedHeatingGenerator);
    }

    // Picks the table from the heating medium first, then applies it via the cooling medium
    private void calculateForCentralHeatingSystem(CentralRoomHeatingGenerator preferentNotPreferentHeatBasedHeatingGenerator)
    {
        // This must run before the next line, because it sets tableToUse (and possibly the air
        // flag) that the cooling-medium visit reads. With the two lines swapped, the first call
        // would pass null and later calls the previous call's table.
        preferentNotPreferentHeatBasedHeatingGenerator.getParentHeatingSystem().getHeatingTransportMedium().acceptVisitor(this);
        // Reaches the cooling system through the generator's parent heating system and that
        // system's energy sector, then dispatches to one of the cooling-system visits below.
        preferentNotPreferentHeatBasedHeatingGenerator.getParentHeatingSystem().getParentEnergySector().getCoolingSystem().acceptVisitor(this);
    }

    @Override
    public void visitWaterHeatingMedium(WaterHeatingTransportMedium waterTransporter)
    {
        tableToUse = DestructionFactorTable.DESTRUCTION_FACTOR_TABLE_WATER;
    }

    @Override
    public void visitAirHeatingMedium(AirHeatingTransportMedium airHeatingTransporter)
    {
        heatMediumTransportsAir = true;
        tableToUse = DestructionFactorTable.DESTRUCTION_FACTOR_TABLE_AIR;
    }

    @Override
    public void visitWaterAndAirHeatingMedium(WaterAndAirHeatingTransportMedium waterAndAirHeatingTransportMedium)
    {
        // A combined water-and-air heating medium takes the water table and leaves the air flag
        // untouched, so on its own it never enables the mixed-air branch.
        tableToUse = DestructionFactorTable.DESTRUCTION_FACTOR_TABLE_WATER;
    }

    @Override
    public void visitLocalHeatingMedium(LocalHeatingTransportMedium localHeatingTransportMedium)
    {
        // The local table chosen here is then applied by whichever cooling medium follows; for
        // example, a water cooling medium would call calculate_f_destr_water with the local table.
        tableToUse = DestructionFactorTable.DESTRUCTION_FACTOR_TABLE_LOCAL;
    }

    @Override
    public void visitAbsorptionCoolingSystem(AbsorptionCoolingSystem absorptionCoolingSystem)
    {
        calculateForCoolingSystem(absorptionCoolingSystem);
    }

    @Override
    public void visitDefaultCoolingSystem(NullCoolingSystem nullCoolingSystem)
    {
        // A NullCoolingSystem still forwards to its cooling medium, so the sector still gets a
        // factor from whichever cooling-medium visit that medium selects.
        calculateForCoolingSystem(nullCoolingSystem);
    }

    @Override
    public void visitCompressionCoolingSystem(CompressionCoolingSystem compressionCoolingSystem)
    {
        calculateForCoolingSystem(compressionCoolingSystem);
    }

    @Override
    public void visitHeatPumpCoolingSystem(HeatPumpCoolingSystem heatPumpCoolingSystem)
    {
        calculateForCoolingSystem(heatPumpCoolingSystem);
    }

    @Override
    public void visitColdStorageCoolingSystem(ColdStorageCoolingSystem coldStorageCoolingSystem)
    {
        calculateForCoolingSystem(coldStorageCoolingSystem);
    }

    @Override
    public void visitExternalHeatBasedCoolingSystem(ExternalHeatBasedCoolingSystem externalHeatBasedCoolingSystem)
    {
        calculateForCoolingSystem(externalHeatBasedCoolingSystem);
    }

    private void calculateForCoolingSystem(CoolingSystem coolingSystem)
    {
        // Every cooling system type ends here; the medium's visit does the calculation using the
        // table stored by the heating-medium step.
        coolingSystem.getCoolingTransportMedium().acceptVisitor(this);
    }

    @Override
    public void visitNoCoolCoolingMedium(NoCoolCoolingTransportMedium noCoolCoolingTransportMedium)
    {
        // The sector is found through the medium's parent cooling system and cast to
        // EnergySectorEPU; the table passed is whatever the heating medium stored.
        EnergySectorEPU energySectorEPU = (EnergySectorEPU)noCoolCoolingTransportMedium.getParentCoolingSystem().getParentEnergySector();
        SystemEfficiencyEPU.calculate_f_destr_nocool(energySectorEPU, tableToUse);
    }

    @Override
    public void visitWaterCoolingMedium(WaterCoolingTransportMedium waterCoolingTransportMedium)
    {
        EnergySectorEPU energySectorEPU = (EnergySectorEPU) waterCoolingTransportMedium.getParentCoolingSystem().getParentEnergySector();
        SystemEfficiencyEPU.calculate_f_destr_water(energySectorEPU, tableToUse);
    }

    @Override
    public void visitAirCoolingMedium(AirCoolingTransportMedium airCoolingTransportMedium)
    {
        EnergySectorEPU energySectorEPU = (EnergySectorEPU) airCoolingTransportMedium.getParentCoolingSystem().getParentEnergySector();

        // Example: an air heating medium sets the flag, and if the sector reports mixed heated and
        // cooled air, the mixed calculation runs with no table. With a water heating medium, or
        // without mixing, the air calculation receives the stored table, such as the water table.
        if(heatMediumTransportsAir && energySectorEPU.isMixedHeatedAndCooledAir()) {
            SystemEfficiencyEPU.calculate_f_destr_mixed(energySectorEPU);
        } else {
            SystemEfficiencyEPU.calculate_f_destr_air(energySectorEPU, tableToUse);
        }
    }

    @Override
    public void visitWaterAndAirCoolingMedium(WaterAndAirCoolingTransportMedium waterAndAirCoolingTransportMedium)
    {
        EnergySectorEPU energySectorEPU = (EnergySectorEPU) waterAndAirCoolingTransportMedium.getParentCoolingSystem().getParentEnergySector();
        SystemEfficiencyEPU.calculate_f_destr_waterandair(energySectorEPU, tableToUse);
    }

    @Override
    public void visitLocalCoolingMedium(LocalCoolingTransportMedium localCoolingTransportMedium)
    {
        EnergySectorEPU energySectorEPU = (EnergySectorEPU) localCoolingTransportMedium.getParentCoolingSystem().getParentEnergySector();
        SystemEfficiencyEPU.calculate_f_destr_local(energySectorEPU, tableToUse);
    }

    @Override
    public void visitPreferentNotPreferentHeatBasedCoolingSystem(PreferentNotPreferentHeatBasedCoolingSystem preferentNotPreferentHeatBasedCoolingSystem)
    {
        // Routes like every other cooling system, through its cooling transport medium.
        this.calculateForCoolingSystem(preferentNotPreferentHeatBasedCoolingSystem);
    }

}
