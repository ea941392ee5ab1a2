/*
 * Sets the pumps factor of a heat pump according to its heat source. handleHeatingSystem
 * dispatches a heating system to this visitor, and only visitHeatPump acts on it. visitHeatPump
 * passes the pump to calculateHeatPump, which dispatches the pump's heat source back to the
 * source-specific methods here. Every other heating system or generator type reaches an empty
 * method and is left as it was.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.heatingsystem.AirHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.CentralHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.CondensingKettle;
import com.talmerex.epb.adt.input.heatingsystem.ElectricResistanceCentralHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.ExhaustAir;
import com.talmerex.epb.adt.input.heatingsystem.ExternalAir;
import com.talmerex.epb.adt.input.heatingsystem.ExternalAndExhaustAir;
import com.talmerex.epb.adt.input.heatingsystem.Ground;
import com.talmerex.epb.adt.input.heatingsystem.HeatPump;
import com.talmerex.epb.adt.input.heatingsystem.HeatSourceVisitor;
import com.talmerex.epb.adt.input.heatingsystem.HeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.HeatingSystemVisitor;
import com.talmerex.epb.adt.input.heatingsystem.LocalElectricHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.LocalPrimitiveHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.NonCondensingKettle;
import com.talmerex.epb.adt.input.heatingsystem.SoilHeatSource;
import com.talmerex.epb.calc.energysector.HeatingSystemUpdater;

public class HeatSourceCalculator implements HeatSourceVisitor, HeatingSystemVisitor {

	/**
	 * Use this entry point when the heat pump is already in hand; the factor is written by
	 * whichever source method the source's acceptVisitor calls.
	 */
	public void calculateHeatPump(HeatPump pump) {
		pump.getHeatSource().acceptVisitor(this);
	}

	/**
	 * External air, exhaust air and their combination all reset the factor without looking at any
	 * pump property.
	 */
	public void visitExternalAir(ExternalAir air) {
		HeatingSystemUpdater.resetPumpsFactor(air.getParentHeatPump());
	}

	public void visitExhaustAir(ExhaustAir air) {
		HeatingSystemUpdater.resetPumpsFactor(air.getParentHeatPump());
	}

	/**
	 * With no heat supply to the evaporator, the factor is reset. Otherwise it is computed when
	 * the pump power is known and set to the constant when it is not.
	 */
	public void visitSoilHeatSource(SoilHeatSource soil) {
		if (soil.getParentHeatPump().hasHeatSupplyToEvaporator()) {
			if (soil.getParentHeatPump().isPumpPowerKnown()) {
				HeatingSystemUpdater.computePumpsFactor(soil
						.getParentHeatPump());
			}
			else {
				HeatingSystemUpdater.setPumpsFactorConstant(soil.getParentHeatPump());
			}
		} else {
			HeatingSystemUpdater.resetPumpsFactor(soil.getParentHeatPump());
		}
	}

	public void visitExternalAndExhaustAir(ExternalAndExhaustAir air) {
			HeatingSystemUpdater.resetPumpsFactor(air.getParentHeatPump());
	}

	/**
	 * Unlike soil, ground has no evaporator check: the factor is computed when the pump power is
	 * known and set to the constant otherwise.
	 */
	public void visitGround(Ground ground) {
		if(ground.getParentHeatPump().isPumpPowerKnown()) {
			HeatingSystemUpdater.computePumpsFactor(ground
					.getParentHeatPump());
		}
		else {
			HeatingSystemUpdater.setPumpsFactorConstant(ground
					.getParentHeatPump());
		}
	}

	public void handleHeatingSystem(HeatingSystem system) {
		system.acceptVisitor(this);
		
	}

	/**
	 * Non-heat-pump systems and generators land on these empty methods, so this class leaves their
	 * pumps factor untouched.
	 */
	public void visitLocalPrimitiveHeatingSystem(
			LocalPrimitiveHeatingSystem localPrimitiveHeatingSystem) {
	}

	public void visitLocalElectricHeatingSystem(
			LocalElectricHeatingSystem localElectricHeatingSystem) {
	}

	public void visitCentralHeatingSystem(
			CentralHeatingSystem centralHeatingSystem) {
	}

	public void visitAirHeatingGenerator(AirHeatingGenerator airHeatingGenerator) {
	}

	public void visitCondensingKettle(CondensingKettle condensingKettle) {
	}

	public void visitElectricResistanceCentralHeatingGenerator(
			ElectricResistanceCentralHeatingGenerator electricResistanceCentralHeatingGenerator) {
	}

	public void visitNonCondensingKettle(
			NonCondensingKettle nonCondensingKettle) {
	}

	public void visitHeatPump(HeatPump heatPump) {
		calculateHeatPump(heatPump);
	}
}
