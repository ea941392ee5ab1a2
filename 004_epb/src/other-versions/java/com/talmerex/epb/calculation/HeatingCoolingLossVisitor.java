/*
 * Sets the cooling distribution-loss activity of an EPU energy sector from the combination of its
 * heating and cooling set-up, using double dispatch over four visitor interfaces. calculateSector
 * stores the sector, clears the air flag and visits the heating system. Local systems apply the
 * local cooling table directly, and the central system does nothing. Each generator first visits
 * its parent system's heating transport medium, which sets lossTable and, for air, airHeated. It
 * then visits the sector's cooling system, which forwards to its cooling transport medium. That
 * medium passes lossTable to a medium-specific EnergySectorEpuUpdater setter.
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
import com.talmerex.epb.calc.energysector.EnergySectorEpuUpdater;
import com.talmerex.epb.profile.table.ActivityProfile;

/**
 * @visitorobject
 */
public class HeatingCoolingLossVisitor implements
		HeatingSystemVisitor,
		CoolingSystemVisitor,
		HeatingTransportMediumVisitor,
		CoolingTransportMediumVisitor{
	/**
	 * Set by whichever heating transport medium was visited last. calculateSector does not clear
	 * it, so the value carries over between sectors until the next heating-medium visit overwrites
	 * it.
	 */
	private ActivityProfile lossTable =null;
	/**
	 * True only when the current pass visited an air heating medium. calculateSector resets it so
	 * one sector's air heating does not carry into the next.
	 */
	private boolean airHeated = false;
	/**
	 * The visit methods take no sector parameter and read the sector from here, so calculateSector
	 * must run before any visit on this instance.
	 */
	private EnergySectorEPU sector;	
	
	public HeatingCoolingLossVisitor() {
	}

	/**
	 * 
	 * @visitortarget
	 */
	public void calculateSector(EnergySectorEPU sector){
		this.sector = sector;
		this.airHeated = false;
		// All further work happens through nested acceptVisitor calls back into this same
		// instance.
		sector.getHeatingSystem().acceptVisitor(this);
	}
	
	public void visitLocalPrimitiveHeatingSystem(
					LocalPrimitiveHeatingSystem localPrimitiveHeatingSystem) {
		// The local heating branches never visit the cooling system: the local cooling table is
		// applied to the sector whatever its cooling set-up is.
		EnergySectorEpuUpdater.setCoolActivityFromProfileLocal(sector, 
				ActivityProfile.DISTRIBUTION_LOSSES_COOLING_TABLE_LOCAL);
	}
	
	public void visitLocalElectricHeatingSystem(
					LocalElectricHeatingSystem localElectricHeatingSystem) {
		EnergySectorEpuUpdater.setCoolActivityFromProfileLocal(sector, 
				ActivityProfile.DISTRIBUTION_LOSSES_COOLING_TABLE_LOCAL);
	}

	public void visitCentralHeatingSystem(
					CentralHeatingSystem centralHeatingSystem) {
		// Nothing to do for central heating systems.
	}

	/**
	 * The order matters: the heating-medium visit must come first, because the cooling-medium
	 * visit reads the lossTable and airHeated it sets. The kettle, electric resistance and heat
	 * pump visits below repeat this same two-step sequence.
	 */
	public void visitAirHeatingGenerator(
					AirHeatingGenerator airHeatingGenerator) {
		// get the lossTable from the heating
		airHeatingGenerator.getParentHeatingSystem().
				getHeatingTransportMedium().acceptVisitor(this);
		
		//apply the lossTable through the cooling transport medium
		sector.getCoolingSystem().acceptVisitor(this);
		
	}

	public void visitCondensingKettle(CondensingKettle condensingKettle) {
		// get the lossTable from the heating
		condensingKettle.getParentHeatingSystem().
				getHeatingTransportMedium().acceptVisitor(this);
		
		//apply the lossTable through the cooling transport medium
		sector.getCoolingSystem().acceptVisitor(this);
	}

	public void visitNonCondensingKettle(NonCondensingKettle nonCondensingKettle) {
		// get the lossTable from the heating
		nonCondensingKettle.getParentHeatingSystem().
				getHeatingTransportMedium().acceptVisitor(this);
		
		//apply the lossTable through the cooling transport medium
		sector.getCoolingSystem().acceptVisitor(this);
	}

	public void visitElectricResistanceCentralHeatingGenerator(
					ElectricResistanceCentralHeatingGenerator electricResistanceCentralHeatingGenerator) {
		// get the lossTable from the heating
		electricResistanceCentralHeatingGenerator.getParentHeatingSystem().
				getHeatingTransportMedium().acceptVisitor(this);
		
		//apply the lossTable through the cooling transport medium
		sector.getCoolingSystem().acceptVisitor(this);
	}

	public void visitHeatPump(HeatPump airHeatingHeatPump) {
		// get the lossTable from the heating
		airHeatingHeatPump.getParentHeatingSystem().
				getHeatingTransportMedium().acceptVisitor(this);
		
		//apply the lossTable through the cooling transport medium
		sector.getCoolingSystem().acceptVisitor(this);
	}

	public void visitAirHeatingMedium(AirHeatingTransportMedium airHeatingMedium) {
		// Only the pure air heating medium sets airHeated; the water-and-air medium picks the
		// water table and leaves the flag false.
		airHeated = true;
		this.lossTable = ActivityProfile.DISTRIBUTION_LOSSES_COOLING_TABLE_AIR;
	}

	public void visitWaterHeatingMedium(
					WaterHeatingTransportMedium waterHeatingMedium) {

		// set the lossTable to Water
		this.lossTable = ActivityProfile.DISTRIBUTION_LOSSES_COOLING_TABLE_WATER;
		
	}

	public void visitWaterAndAirHeatingMedium(
					WaterAndAirHeatingTransportMedium waterAndAirHeatingMedium) {
		// set the lossTable to Water
		this.lossTable = ActivityProfile.DISTRIBUTION_LOSSES_COOLING_TABLE_WATER;

	}

	public void visitLocalHeatingMedium(
					LocalHeatingTransportMedium localHeatingMedium) {
		// set the lossTable to Local
		this.lossTable = ActivityProfile.DISTRIBUTION_LOSSES_COOLING_TABLE_LOCAL;
	}

	public void visitAirCoolingMedium(AirCoolingTransportMedium airCoolingMedium) {
		// Example: with an air heating medium and an air cooling medium, a sector flagged as mixed
		// heated and cooled air has its cool activity reset. With water heating, the same air
		// cooling medium calls setCoolActivityFromProfileAlt with the water table.
		if(airHeated && sector.isMixedHeatedAndCooledAir()){
			EnergySectorEpuUpdater.resetCoolActivity(sector);
		}else{
			EnergySectorEpuUpdater.setCoolActivityFromProfileAlt(sector, lossTable);
		}
	}

	/**
	 * The water-and-air, water, local and no-cool cooling media each pass the same lossTable to a
	 * different updater setter. Only the air cooling medium also checks airHeated.
	 */
	public void visitWaterAndAirCoolingMedium(
					WaterAndAirCoolingTransportMedium waterAndAirCoolingMedium) {
		EnergySectorEpuUpdater.setCoolActivityFromProfileCombined(sector, lossTable);
	}

	public void visitWaterCoolingMedium(
					WaterCoolingTransportMedium waterCoolingMedium) {
		EnergySectorEpuUpdater.setCoolActivityFromProfileDefault(sector, lossTable);

	}
	
	/**
	 * 
	 * @visitortarget
	 */
	public void visitAbsorptionCoolingSystem(AbsorptionCoolingSystem defaultCoolingSystem) {
		// Every cooling-system visit, NullCoolingSystem included, only forwards to its cooling
		// transport medium. The system type therefore never changes the result; only the medium
		// does.
		defaultCoolingSystem.getCoolingTransportMedium().acceptVisitor(this);		
	}
	
	/**
	 * 
	 * @visitortarget
	 */
	public void visitDefaultCoolingSystem(NullCoolingSystem defaultCoolingSystem) {
		defaultCoolingSystem.getCoolingTransportMedium().acceptVisitor(this);
	}

	/**
	 * 
	 * @visitortarget
	 */
	public void visitCompressionCoolingSystem(
					CompressionCoolingSystem compressionCoolingSystem) {
		compressionCoolingSystem.getCoolingTransportMedium().acceptVisitor(this);
	}

	/**
	 * 
	 * @visitortarget
	 */
	public void visitHeatPumpCoolingSystem(
					HeatPumpCoolingSystem heatPumpCoolingSystem) {
		heatPumpCoolingSystem.getCoolingTransportMedium().acceptVisitor(this);
	}

	/**
	 * 
	 * @visitortarget
	 */
	public void visitColdStorageCoolingSystem(
					ColdStorageCoolingSystem coldStorageCoolingSystem) {
		coldStorageCoolingSystem.getCoolingTransportMedium().acceptVisitor(this);
	}

	public void visitLocalCoolingMedium(
					LocalCoolingTransportMedium localCoolingMedium) {
		// Unlike the local heating branches, which always use the local table, this uses whichever
		// table the heating medium chose.
		EnergySectorEpuUpdater.setCoolActivityFromProfileLocal(sector, this.lossTable);
	}

	
	/**
	 * Called when the cooling system has no cooling transport medium.
	 */
	public void visitNoCoolCoolingMedium(
				NoCoolCoolingTransportMedium noCoolingMedium) {
		// lossTable is still passed here, so the heating medium decides the table even when no
		// cooling medium exists.
		EnergySectorEpuUpdater.setCoolActivityFromProfileControlled(sector, this.lossTable);
	}
}
