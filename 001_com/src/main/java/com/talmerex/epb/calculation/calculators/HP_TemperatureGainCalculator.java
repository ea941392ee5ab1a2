/*
 * Computes a temperature-gain factor for a heat pump, choosing the formula by the kind of heat
 * transport fluid. A HeatingSystem passed to calcualte calls back visitHeatPump, which forwards to
 * calculate(HeatPump). The heat pump's fluid then calls back the matching fluid visit, and every
 * fluid visit works on the fluid's parent heat pump rather than on the fluid. The three air kinds
 * use the default formula in GenerationEfficiency, while water picks between a formula that uses
 * the known temperature difference and a default one. Every other generator or system kind lands
 * in an empty visit and computes nothing.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.heatingsystem.AirHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.CentralHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.CondensingKettle;
import com.talmerex.epb.adt.input.heatingsystem.ElectricResistanceCentralHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.ExternalHeatBasedHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.HeatPump;
import com.talmerex.epb.adt.input.heatingsystem.HeatTransportFluidumVisitor;
import com.talmerex.epb.adt.input.heatingsystem.HeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.HeatingSystemVisitor;
import com.talmerex.epb.adt.input.heatingsystem.InternalAir;
import com.talmerex.epb.adt.input.heatingsystem.InternalAndSuppliedAir;
import com.talmerex.epb.adt.input.heatingsystem.LocalElectricHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.LocalPrimitiveHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.NonCondensingKettle;
import com.talmerex.epb.adt.input.heatingsystem.PreferentNotPreferentHeatBasedHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.SuppliedAir;
import com.talmerex.epb.adt.input.heatingsystem.Water;
import com.talmerex.epb.calculation.adtcommunication.temperature.GenerationEfficiency;

public class HP_TemperatureGainCalculator implements HeatTransportFluidumVisitor,HeatingSystemVisitor{
	@Override
	public void visitInternalAir(InternalAir hta) {
		GenerationEfficiency.calculate_f_delta_theta_default(hta.getParentHeatPump());
	}

	@Override
	public void visitSuppliedAir(SuppliedAir hta) {
		GenerationEfficiency.calculate_f_delta_theta_default(hta.getParentHeatPump());

	}

	@Override
	public void visitWater(Water hta) {
		// The heat pump's flag says whether the supply-to-return temperature difference is known.
		// True uses calculate_f_delta_theta_water, and false falls back to
		// calculate_f_delta_theta_water_default, so exactly one of the two runs per visit.
		if(hta.getParentHeatPump().isTempDiffSupplyToReturnKnown())
			GenerationEfficiency.calculate_f_delta_theta_water(hta.getParentHeatPump());
		else
			GenerationEfficiency.calculate_f_delta_theta_water_default(hta.getParentHeatPump());
	}

	@Override
	public void visitInternalAndSuppliedAir(InternalAndSuppliedAir hta) {
		GenerationEfficiency.calculate_f_delta_theta_default(hta.getParentHeatPump());

	}
	
	/**
	 * Direct entry when the caller already holds a heat pump. The fluid must be set on the pump,
	 * because the getter's result is dereferenced without a check.
	 */
	public void calculate(HeatPump heatpump){
		heatpump.getHeatTransportFluidum().acceptVisitor(this);
	}

	/**
	 * Empty visits: these system kinds get no temperature-gain factor from this calculator.
	 */
	@Override
	public void visitLocalPrimitiveHeatingSystem(
			LocalPrimitiveHeatingSystem system) {
	}

	@Override
	public void visitLocalElectricHeatingSystem(LocalElectricHeatingSystem system) {
	}

	@Override
	public void visitAirHeatingGenerator(AirHeatingGenerator generator) {
	}

	@Override
	public void visitCondensingKettle(CondensingKettle kettle) {
	}

	@Override
	public void visitElectricResistanceCentralHeatingGenerator(
			ElectricResistanceCentralHeatingGenerator generator) {
	}

	@Override
	public void visitNonCondensingKettle(NonCondensingKettle kettle) {
	}

	/**
	 * Entry point for a general heating system; only a HeatPump reaches a calculation, and it does
	 * so through visitHeatPump.
	 */
	public void calcualte(HeatingSystem system) {
		system.acceptVisitor(this);
	}

	@Override
	public void visitHeatPump(HeatPump pump) {
		calculate(pump);
	}

	@Override
	public void visitCentralHeatingSystem(CentralHeatingSystem system) {
	}

	@Override
	public void visitExternalHeatBasedHeatingGenerator(
			ExternalHeatBasedHeatingGenerator generator) {
	}

	@Override
	public void visitPreferentNotPreferentHeatBasedHeatingGenerator(
			PreferentNotPreferentHeatBasedHeatingGenerator generator) {
	}
}
