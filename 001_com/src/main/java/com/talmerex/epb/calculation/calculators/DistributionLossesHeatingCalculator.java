/*
 * Picks and runs one distribution-loss calculation for an energy sector by double dispatch over
 * four visitor interfaces. calculate stores the sector, clears the air flag and visits its heating
 * system. Local heating systems go straight to the local-table calculation. Central generators
 * first visit their parent system's heating transport medium, which sets the shared table and air
 * flag, then visit the sector's cooling system, whose cooling transport medium makes the final
 * SystemEfficiencyEPU call with that table. A central heating system visit does nothing.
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
 * This class calculates distribution losses for heating systems.
 * <p/>
 * The heating system, heating transport medium, cooling system and cooling
 * transport medium are visited in turn to choose the calculation.
 * 
 */
public class DistributionLossesHeatingCalculator implements
	HeatingSystemVisitor, CoolingSystemVisitor,
	HeatingTransportMediumVisitor, CoolingTransportMediumVisitor {

    /**
     * Table picked by the heating-medium visit and read by the cooling-medium visit; it is only
     * meaningful after the heating medium has been visited in the same calculate call.
     */
    private DistributionLossesTable tableToUse = null;
    /**
     * True only when the heating medium carries air; together with the sector's mixed-air setting
     * it selects the mixed formula for an air cooling medium.
     */
    private boolean heatMediumTransportsAir = false;
    /**
     * Sector of the current calculate call, read by every visit method that starts a calculation.
     */
    private EnergySectorEPU energySector;

    /**
     * Clears the air flag so that an air heating medium from an earlier sector cannot trigger the
     * mixed formula for this one; the instance holds per-call state, so each call must finish
     * before the next starts.
     */
    public void calculate(EnergySectorEPU energySector) {
	this.energySector = energySector;
	this.heatMediumTransportsAir = false;
	energySector.getHeatingSystem().acceptVisitor(this);
    }

    /**
     * Does nothing, so dispatch on this type starts no distribution-loss calculation.
     */
    @Override
    public void visitCentralHeatingSystem(CentralHeatingSystem system) {

    }

    /**
     * Local systems skip the transport media and the cooling system and always pass the local
     * table explicitly.
     */
    @Override
    public void visitLocalPrimitiveHeatingSystem(
	    LocalPrimitiveHeatingSystem system) {
	SystemEfficiencyEPU
		.calculate_a_heat_local(
			energySector,
			DistributionLossesTable.DISTRIBUTION_LOSSES_HEATING_TABLE_LOCAL);
    }

    /**
     * Handled the same way as the primitive local system.
     */
    @Override
    public void visitLocalElectricHeatingSystem(LocalElectricHeatingSystem system) {
	SystemEfficiencyEPU
		.calculate_a_heat_local(
			energySector,
			DistributionLossesTable.DISTRIBUTION_LOSSES_HEATING_TABLE_LOCAL);
    }

    @Override
    public void visitAirHeatingGenerator(AirHeatingGenerator generator) {
	// Each central generator type takes the same path, so they differ here only in dispatch.
	calculateForCentralHeatingGenerator(generator);
    }

    @Override
    public void visitCondensingKettle(CondensingKettle kettle) {
	calculateForCentralHeatingGenerator(kettle);
    }

    @Override
    public void visitNonCondensingKettle(NonCondensingKettle kettle) {
	calculateForCentralHeatingGenerator(kettle);
    }

    @Override
    public void visitElectricResistanceCentralHeatingGenerator(
	    ElectricResistanceCentralHeatingGenerator generator) {
	calculateForCentralHeatingGenerator(generator);
    }

    @Override
    public void visitHeatPump(HeatPump pump) {
	calculateForCentralHeatingGenerator(pump);
    }

    @Override
    public void visitExternalHeatBasedHeatingGenerator(
	    ExternalHeatBasedHeatingGenerator generator) {
	calculateForCentralHeatingGenerator(generator);
    }

    @Override
    public void visitPreferentNotPreferentHeatBasedHeatingGenerator(
	    PreferentNotPreferentHeatBasedHeatingGenerator generator) {
	calculateForCentralHeatingGenerator(generator);
    }

    @Override
    public void visitPreferentNotPreferentHeatBasedCoolingSystem(
	    PreferentNotPreferentHeatBasedCoolingSystem system) {
	// Treated like every other cooling system: its transport medium chooses the formula.
	calculateForCoolingSystem(system);
    }

    private void calculateForCentralHeatingGenerator(
	    CentralRoomHeatingGenerator generator) {
	// The heating medium must be visited before the cooling system, because the cooling-medium
	// visits read tableToUse and heatMediumTransportsAir, which only the heating-medium visits
	// set.
	generator.getParentHeatingSystem().getHeatingTransportMedium()
		.acceptVisitor(this);
	// need to check the cooling system here
	energySector.getCoolingSystem().acceptVisitor(this);
    }

    // Cooling system visitor

    @Override
    public void visitAbsorptionCoolingSystem(AbsorptionCoolingSystem system) {
	calculateForCoolingSystem(system);
    }

    @Override
    public void visitDefaultCoolingSystem(NullCoolingSystem system) {
	// The default cooling system still routes through its transport medium, so a sector with this
	// system still gets a calculation.
	calculateForCoolingSystem(system);
    }

    @Override
    public void visitCompressionCoolingSystem(CompressionCoolingSystem system) {
	calculateForCoolingSystem(system);
    }

    @Override
    public void visitHeatPumpCoolingSystem(HeatPumpCoolingSystem system) {
	calculateForCoolingSystem(system);
    }

    @Override
    public void visitColdStorageCoolingSystem(ColdStorageCoolingSystem system) {
	calculateForCoolingSystem(system);
    }

    @Override
    public void visitExternalHeatBasedCoolingSystem(
	    ExternalHeatBasedCoolingSystem system) {
	calculateForCoolingSystem(system);
    }

    private void calculateForCoolingSystem(CoolingSystem system) {
	// The cooling transport medium decides which a_heat variant runs.
	system.getCoolingTransportMedium().acceptVisitor(this);
    }

    // Heat + cool

    @Override
    public void visitNoCoolCoolingMedium(NoCoolCoolingTransportMedium medium) {
	// Uses the table chosen by the heating medium.
	SystemEfficiencyEPU.calculate_a_heat_nocool(energySector, tableToUse);
    }

    @Override
    public void visitWaterCoolingMedium(WaterCoolingTransportMedium medium) {
	// Uses the table chosen by the heating medium.
	SystemEfficiencyEPU.calculate_a_heat_water(energySector, tableToUse);
    }

    @Override
    public void visitAirCoolingMedium(AirCoolingTransportMedium medium) {
	// The mixed formula needs both an air heating medium and mixed heated and cooled air. For
	// example, a water heating medium with an air cooling medium leaves the flag false and runs
	// the air formula with the water table.
	if (heatMediumTransportsAir && energySector.isMixedHeatedAndCooledAir()) {
	    // The mixed variant takes no table.
	    SystemEfficiencyEPU.calculate_a_heat_mixed(energySector);
	} else {
	    SystemEfficiencyEPU.calculate_a_heat_air(energySector, tableToUse);
	}
    }

    @Override
    public void visitWaterAndAirCoolingMedium(
	    WaterAndAirCoolingTransportMedium medium) {
	// Uses the table chosen by the heating medium.
	SystemEfficiencyEPU.calculate_a_heat_waterandair(energySector,
		tableToUse);
    }

    @Override
    public void visitLocalCoolingMedium(LocalCoolingTransportMedium medium) {
	// For a central generator the table here comes from the heating medium, so it can be the water
	// or air table rather than the local one.
	SystemEfficiencyEPU.calculate_a_heat_local(energySector, tableToUse);
    }

    // Heating medium visitors
    @Override
    public void visitWaterHeatingMedium(WaterHeatingTransportMedium medium) {
	tableToUse = DistributionLossesTable.DISTRIBUTION_LOSSES_HEATING_TABLE_WATER;
    }

    @Override
    public void visitAirHeatingMedium(AirHeatingTransportMedium medium) {
	// handle MIXED case in CoolingSys
	heatMediumTransportsAir = true;
	tableToUse = DistributionLossesTable.DISTRIBUTION_LOSSES_HEATING_TABLE_AIR;
    }

    @Override
    public void visitWaterAndAirHeatingMedium(
	    WaterAndAirHeatingTransportMedium medium) {
	// Uses the water table and leaves the air flag false, so a water-and-air heating medium never
	// reaches the mixed formula.
	tableToUse = DistributionLossesTable.DISTRIBUTION_LOSSES_HEATING_TABLE_WATER;
    }

    @Override
    public void visitLocalHeatingMedium(LocalHeatingTransportMedium medium) {
	tableToUse = DistributionLossesTable.DISTRIBUTION_LOSSES_HEATING_TABLE_LOCAL;
    }
}
