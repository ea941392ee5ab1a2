/*
 * Picks a DestructionFactorSource table for an EnergySectorEPU and stores it through
 * EnergySectorEPUUpdateDestructionFactorAction. One visitor object walks the heating system, its
 * heating transport medium and the sector's cooling system. For central generators the heating
 * medium is visited first: it records the table in factorTable and, for an air medium, sets
 * airHeating. The sector's cooling system is visited next. It only forwards to its cooling medium,
 * and that medium's visit hands factorTable to a setter. Local heating systems set the local table
 * directly without visiting any medium. Both fields keep their values between apply calls on the
 * same instance.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.coolingsystem.AbsorptionCoolingSystem;
import com.talmerex.epb.adt.input.coolingsystem.ColdStorageCoolingSystem;
import com.talmerex.epb.adt.input.coolingsystem.CompressionCoolingSystem;
import com.talmerex.epb.adt.input.coolingsystem.CoolingSystemVisitor;
import com.talmerex.epb.adt.input.coolingsystem.HeatPumpCoolingSystem;
import com.talmerex.epb.adt.input.coolingsystem.NullCoolingSystem;
import com.talmerex.epb.adt.input.heatingsystem.AirHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.CentralHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.CondensingKettle;
import com.talmerex.epb.adt.input.heatingsystem.ElectricResistanceCentralHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.HeatPump;
import com.talmerex.epb.adt.input.heatingsystem.HeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.HeatingSystemVisitor;
import com.talmerex.epb.adt.input.heatingsystem.LocalElectricHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.LocalPrimitiveHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.NonCondensingKettle;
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
import com.talmerex.epb.calculation.action.energysector.EnergySectorEPUUpdateDestructionFactorAction;
import com.talmerex.epb.parameter.table.DestructionFactorSource;

public class DestructionFactorVisitor implements HeatingSystemVisitor,
		CoolingSystemVisitor, HeatingTransportMediumVisitor,
		CoolingTransportMediumVisitor {

	// chosen by the heating transport medium, applied by the cooling transport medium
	private DestructionFactorSource factorTable = null;
	/**
	 * Becomes true only in visitAirHeatingMedium. visitAirCoolingMedium reads it to choose between
	 * a reset and the air-cooling setter.
	 */
	private boolean airHeating = false;

	/**
	 * Double dispatch: the concrete heating system calls back the matching visit method below.
	 */
	public void apply(HeatingSystem system) {
		system.acceptVisitor(this);

	}

	@Override
	public void visitLocalPrimitiveHeatingSystem(
			LocalPrimitiveHeatingSystem system) {
		// The local table is written straight onto the parent sector. Neither medium is visited,
		// so factorTable and airHeating are left as they were.
		EnergySectorEPUUpdateDestructionFactorAction.setLocalDestructionFactor(
				(EnergySectorEPU) system.getParentEnergySector(), DestructionFactorSource.DESTRUCTION_FACTOR_TABLE_LOCAL);
	}

	@Override
	public void visitLocalElectricHeatingSystem(
			LocalElectricHeatingSystem system) {
		EnergySectorEPUUpdateDestructionFactorAction.setLocalDestructionFactor(
				(EnergySectorEPU) system.getParentEnergySector(), DestructionFactorSource.DESTRUCTION_FACTOR_TABLE_LOCAL);
	}

	@Override
	public void visitHeatPump(HeatPump pump) {
		// The heating medium must be visited before the cooling system, because the cooling-medium
		// visits read factorTable and only heating-medium visits set it. Swapped, the cooling step
		// would get null or a table left over from an earlier call.
		pump.getParentHeatingSystem().getHeatingTransportMedium()
				.acceptVisitor(this);
		pump.getParentHeatingSystem().getParentEnergySector().getCoolingSystem()
				.acceptVisitor(this);
	}

	/**
	 * Does nothing: no medium is visited and no factor is set for this type.
	 */
	@Override
	public void visitCentralHeatingSystem(CentralHeatingSystem system) {
	}

	@Override
	public void visitAirHeatingGenerator(AirHeatingGenerator generator) {
		// The air heating generator and both kettle types, and the electric resistance generator
		// below, all follow the same heating-medium-then-cooling-system order.
		generator.getParentHeatingSystem().getHeatingTransportMedium()
				.acceptVisitor(this);
		generator.getParentHeatingSystem().getParentEnergySector()
				.getCoolingSystem().acceptVisitor(this);

	}

	@Override
	public void visitCondensingKettle(CondensingKettle kettle) {
		kettle.getParentHeatingSystem().getHeatingTransportMedium()
				.acceptVisitor(this);
		kettle.getParentHeatingSystem().getParentEnergySector()
				.getCoolingSystem().acceptVisitor(this);
	}

	@Override
	public void visitNonCondensingKettle(NonCondensingKettle kettle) {
		kettle.getParentHeatingSystem().getHeatingTransportMedium()
				.acceptVisitor(this);
		kettle.getParentHeatingSystem().getParentEnergySector()
				.getCoolingSystem().acceptVisitor(this);

	}

	@Override
	public void visitElectricResistanceCentralHeatingGenerator(
			ElectricResistanceCentralHeatingGenerator generator) {
		generator.getParentHeatingSystem().getHeatingTransportMedium()
				.acceptVisitor(this);
		generator.getParentHeatingSystem().getParentEnergySector()
				.getCoolingSystem().acceptVisitor(this);

	}

	@Override
	public void visitWaterHeatingMedium(WaterHeatingTransportMedium medium) {
		// The table chosen here is only remembered; it is applied later, when the cooling medium
		// is visited.
		factorTable = DestructionFactorSource.DESTRUCTION_FACTOR_TABLE_WATER;

	}

	@Override
	public void visitAirHeatingMedium(AirHeatingTransportMedium medium) {
		// Marked so that visitAirCoolingMedium can combine it with the sector's
		// isMixedHeatedAndCooledAir flag.
		airHeating = true;
		factorTable = DestructionFactorSource.DESTRUCTION_FACTOR_TABLE_AIR;
	}

	@Override
	public void visitWaterAndAirHeatingMedium(
			WaterAndAirHeatingTransportMedium medium) {
		// Mixed water-and-air heating uses the water table and does not set airHeating.
		factorTable = DestructionFactorSource.DESTRUCTION_FACTOR_TABLE_WATER;

	}

	@Override
	public void visitLocalHeatingMedium(LocalHeatingTransportMedium medium) {
		factorTable = DestructionFactorSource.DESTRUCTION_FACTOR_TABLE_LOCAL;
	}

	/***
	 * *******SECTION COOLING**********
	 */

	@Override
	public void visitAbsorptionCoolingSystem(AbsorptionCoolingSystem system) {
		// All five cooling system types do nothing but forward to their cooling medium, so the
		// medium type alone decides which setter runs.
		system.getCoolingTransportMedium().acceptVisitor(this);
	}

	@Override
	public void visitDefaultCoolingSystem(NullCoolingSystem system) {
		system.getCoolingTransportMedium().acceptVisitor(this);

	}

	@Override
	public void visitCompressionCoolingSystem(CompressionCoolingSystem system) {
		system.getCoolingTransportMedium().acceptVisitor(this);
	}

	@Override
	public void visitHeatPumpCoolingSystem(HeatPumpCoolingSystem system) {
		system.getCoolingTransportMedium().acceptVisitor(this);
	}

	@Override
	public void visitColdStorageCoolingSystem(ColdStorageCoolingSystem system) {
		system.getCoolingTransportMedium().acceptVisitor(this);
	}

	@Override
	public void visitNoCoolCoolingMedium(NoCoolCoolingTransportMedium medium) {
		// factorTable is still null here if no heating medium has been visited on this instance.
		EnergySectorEPUUpdateDestructionFactorAction.setNoCoolingDestructionFactor(
				(EnergySectorEPU) medium.getParentCoolingSystem()
						.getParentEnergySector(), factorTable);

	}

	@Override
	public void visitWaterCoolingMedium(WaterCoolingTransportMedium medium) {

		EnergySectorEPUUpdateDestructionFactorAction.setWaterCoolingDestructionFactor(
				(EnergySectorEPU) medium.getParentCoolingSystem()
						.getParentEnergySector(), factorTable);
	}

	@Override
	public void visitAirCoolingMedium(AirCoolingTransportMedium medium) {
		// The cast assumes the parent sector is an EnergySectorEPU; any other type throws
		// ClassCastException, and the same holds for the casts in the other cooling-medium visits.
		EnergySectorEPU parentEnergySector = (EnergySectorEPU) medium.getParentCoolingSystem().getParentEnergySector();
		// Example: with an air heating medium and a sector flagged mixed heated and cooled air,
		// the factor is reset. With a water heating medium and the same flag, the else branch
		// applies the water table through setAirCoolingDestructionFactor.
		if (airHeating && parentEnergySector.isMixedHeatedAndCooledAir()) {
			EnergySectorEPUUpdateDestructionFactorAction.resetDestructionFactor(parentEnergySector);
		} else {
			EnergySectorEPUUpdateDestructionFactorAction.setAirCoolingDestructionFactor(
					parentEnergySector, factorTable);
		}

	}

	@Override
	public void visitWaterAndAirCoolingMedium(
			WaterAndAirCoolingTransportMedium medium) {
		EnergySectorEPUUpdateDestructionFactorAction.setWaterAndAirCoolingDestructionFactor((EnergySectorEPU) medium
				.getParentCoolingSystem().getParentEnergySector(), factorTable);

	}

	@Override
	public void visitLocalCoolingMedium(LocalCoolingTransportMedium medium) {
		// Reuses the local setter, but passes the table chosen by the heating medium rather than
		// the local table.
		EnergySectorEPUUpdateDestructionFactorAction.setLocalDestructionFactor((EnergySectorEPU) medium
				.getParentCoolingSystem().getParentEnergySector(), factorTable);

	}

}
