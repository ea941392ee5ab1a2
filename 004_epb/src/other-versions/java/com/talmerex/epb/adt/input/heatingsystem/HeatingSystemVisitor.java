/*
 * Callbacks by heating system and generator kind, which systems and generators call from their own
 * acceptVisitor. A central system triggers two callbacks, first visitCentralHeatingSystem and then
 * its generator's, so implementations may see both for one accept call.
 */
package com.talmerex.epb.adt.input.heatingsystem;

public interface HeatingSystemVisitor {

	void visitLocalPrimitiveHeatingSystem(LocalPrimitiveHeatingSystem localPrimitiveHeatingGenerator);

	void visitLocalElectricHeatingSystem(LocalElectricHeatingSystem localHeatingSystem);

	void visitCentralHeatingSystem(CentralHeatingSystem centralHeatingSystem);

	void visitAirHeatingGenerator(AirHeatingGenerator airHeatingGenerator);

	void visitCondensingKettle(CondensingKettle condensingKettle);

	void visitElectricResistanceCentralHeatingGenerator(
			ElectricResistanceCentralHeatingGenerator electricResistanceCentralHeatingGenerator);

	void visitNonCondensingKettle(NonCondensingKettle nonCondensingKettle);

	void visitHeatPump(HeatPump heatPump);

}
