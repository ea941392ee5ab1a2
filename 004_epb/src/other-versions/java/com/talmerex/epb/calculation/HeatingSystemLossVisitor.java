/*
 * Dispatches on a heating system's concrete type and runs an efficiency calculation only for the
 * three system-level types. Both local types go to the local storage efficiency, and the central
 * type goes to the central storage efficiency. The generator visits (air heating generator, both
 * kettles, electric resistance and heat pump) do nothing, so a generator passed instead of its
 * parent system computes nothing. The visitor keeps no state, so one instance can be reused across
 * sectors.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.EnergySectorEPW;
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
import com.talmerex.epb.calc.energysector.HeatingSystemEfficiency;

/**
 * Visits a heating system and runs the efficiency calculation
 * for local and central heating systems.
 */
public class HeatingSystemLossVisitor implements HeatingSystemVisitor{
	
	public HeatingSystemLossVisitor() {
		
	}
	/**
	 * Entry point for an EPW sector; it has the same effect as calling acceptHeatingSystem on the
	 * sector's heating system.
	 */
	public void visitEnergySector(EnergySectorEPW energySector) {
		HeatingSystem hs = energySector.getHeatingSystem();
		hs.acceptVisitor(this);
	}

	public void acceptHeatingSystem(HeatingSystem heatingSystem) {
		heatingSystem.acceptVisitor(this);	
	}
	/**
	 * Both local system types share one efficiency routine and differ only in the type passed.
	 */
	public void visitLocalPrimitiveHeatingSystem(
			LocalPrimitiveHeatingSystem localPrimitiveHeatingSystem) {
		HeatingSystemEfficiency.computeLocalStorageEfficiency(localPrimitiveHeatingSystem);
	}
	public void visitLocalElectricHeatingSystem(
			LocalElectricHeatingSystem localElectricHeatingSystem) {
		HeatingSystemEfficiency.computeLocalStorageEfficiency(localElectricHeatingSystem);
		
	}
	public void visitCentralHeatingSystem(
			CentralHeatingSystem centralHeatingSystem) {
		HeatingSystemEfficiency.computeCentralStorageEfficiency(centralHeatingSystem);
	}
	public void visitAirHeatingGenerator(
			AirHeatingGenerator airHeatingGenerator) {
		// Do nothing
	}
	public void visitCondensingKettle(CondensingKettle condensingKettle) {
		// Do Nothing
	}
	public void visitElectricResistanceCentralHeatingGenerator(
			ElectricResistanceCentralHeatingGenerator electricResistanceCentralHeatingGenerator) {
		// Do nothing
	}
	public void visitNonCondensingKettle(NonCondensingKettle nonCondensingKettle) {
		//Do nothing
	}
	public void visitHeatPump(HeatPump airHeatingHeatPump) {
		//Do nothing
	}
	
	
}
