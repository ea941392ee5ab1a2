/*
 * Sets distribution efficiency on a heating system by dispatching on its concrete type. Local
 * primitive and local electric systems get the local distribution efficiency, and central heating
 * systems get the central one. Every other type has an empty visit and is left unchanged. Both
 * entry points work the same way: one starts from an EPW energy sector's heating system, the other
 * from a heating system passed in directly. Both call acceptVisitor.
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

public class HeatingSystemCalculator2 implements HeatingSystemVisitor {

	public void calculateHeatingSystem(EnergySectorEPW epu){
		// Dispatches to the visit method matching the runtime type of the sector's heating system.
		epu.getHeatingSystem().acceptVisitor(this);
	}

	public void processHeatingSystem(HeatingSystem hs){
		// Same dispatch, for callers that already hold the heating system.
		hs.acceptVisitor(this);
	}

	/**
	 * Air heating generators, condensing and non-condensing kettles, electric resistance
	 * generators and heat pumps have empty visits, so their values stay as they are.
	 */
	@Override
	public void visitAirHeatingGenerator(AirHeatingGenerator airHeatingGenerator) {}

	@Override
	public void visitCondensingKettle(CondensingKettle condensingKettle) {}

	/**
	 * Both local system types use the same local distribution efficiency computation.
	 */
	@Override
	public void visitLocalPrimitiveHeatingSystem(								LocalPrimitiveHeatingSystem localPrimitiveHeatingSystem) {

		// --- Local primitive heating system ---
		HeatingSystemEfficiency.computeLocalDistributionEfficiency(localPrimitiveHeatingSystem);
	}

	@Override
	public void visitElectricResistanceCentralHeatingGenerator(			ElectricResistanceCentralHeatingGenerator electricResistanceCentralHeatingGenerator) {
	}

	@Override
	public void visitHeatPump(HeatPump heatPump) {}

	@Override
	public void visitLocalElectricHeatingSystem(						LocalElectricHeatingSystem localElectricHeatingSystem) {

		// --- Local electric heating system ---
		HeatingSystemEfficiency.computeLocalDistributionEfficiency(localElectricHeatingSystem);

	}

	@Override
	public void visitNonCondensingKettle(NonCondensingKettle nonCondensingKettle) {}

	/**
	 * Central systems are the only type that uses the central distribution computation.
	 */
	@Override
	public void visitCentralHeatingSystem(CentralHeatingSystem centralHeatingSystem) {

		// --- Central heating system ---
		HeatingSystemEfficiency.computeCentralDistributionEfficiency(
				centralHeatingSystem);
	}
}
