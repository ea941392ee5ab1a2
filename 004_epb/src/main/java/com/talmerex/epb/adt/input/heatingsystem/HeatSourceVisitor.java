/*
 * Double-dispatch callbacks, one for each heat source kind; a HeatSource subclass's acceptVisitor
 * calls its matching method, so handlers get the concrete type without casts.
 */
package com.talmerex.epb.adt.input.heatingsystem;

public interface HeatSourceVisitor {

	void visitExternalAir(ExternalAir externalAir);

	void visitExhaustAir(ExhaustAir exhaustAir);

	void visitSoilHeatSource(SoilHeatSource soilHeatSource);

	void visitExternalAndExhaustAir(ExternalAndExhaustAir externalAndExhaustAir);

	void visitGround(Ground ground);

}
