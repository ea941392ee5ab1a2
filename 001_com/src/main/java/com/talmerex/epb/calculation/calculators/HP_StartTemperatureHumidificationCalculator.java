/*
 * Computes a humidification start-temperature factor for a heat pump by double dispatch.
 * calculate(HumidificationSystem) lets the system call back visitHeatPump, which forwards to
 * calculate(HeatPump). That method lets the heat pump's transport fluid call back one of the four
 * fluid visits, and each fluid visit passes the fluid's parent heat pump to GenerationEfficiency.
 * Water selects the water formula, while internal air, supplied air and the combined air kind
 * share the default formula. Heating system kinds other than a heat pump reach empty visits, so
 * nothing is computed for them.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.heatingsystem.AirHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.CentralHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.CondensingKettle;
import com.talmerex.epb.adt.input.heatingsystem.ElectricResistanceCentralHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.ExternalHeatBasedHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.HeatPump;
import com.talmerex.epb.adt.input.heatingsystem.HeatTransportFluidumVisitor;
import com.talmerex.epb.adt.input.heatingsystem.InternalAir;
import com.talmerex.epb.adt.input.heatingsystem.InternalAndSuppliedAir;
import com.talmerex.epb.adt.input.heatingsystem.LocalElectricHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.LocalPrimitiveHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.NonCondensingKettle;
import com.talmerex.epb.adt.input.heatingsystem.SuppliedAir;
import com.talmerex.epb.adt.input.heatingsystem.Water;
import com.talmerex.epb.adt.input.humidification.HumidificationSystem;
import com.talmerex.epb.adt.input.humidification.HumidificationSystemVisitor;
import com.talmerex.epb.calculation.adtcommunication.temperature.GenerationEfficiency;

public class HP_StartTemperatureHumidificationCalculator implements HeatTransportFluidumVisitor,HumidificationSystemVisitor{
	@Override
	public void visitInternalAir(InternalAir hta) {
		GenerationEfficiency.calculate_hum_f_theta_default(hta.getParentHeatPump());
	}

	@Override
	public void visitSuppliedAir(SuppliedAir hta) {
		GenerationEfficiency.calculate_hum_f_theta_default(hta.getParentHeatPump());

	}

	@Override
	public void visitWater(Water hta) {
		// Water is the only fluid kind that maps to calculate_hum_f_theta_water; the three air
		// kinds above and below use calculate_hum_f_theta_default.
		GenerationEfficiency.calculate_hum_f_theta_water(hta.getParentHeatPump());
	}

	@Override
	public void visitInternalAndSuppliedAir(InternalAndSuppliedAir hta) {
		GenerationEfficiency.calculate_hum_f_theta_default(hta.getParentHeatPump());

	}
	
	/**
	 * Called directly when the heat pump is already known, and also from visitHeatPump. The fluid
	 * returned by getHeatTransportFluidum is dereferenced without a check, so it must be set.
	 */
	public void calculate(HeatPump heatpump){
		heatpump.getHeatTransportFluidum().acceptVisitor(this);
	}

	/**
	 * These system kinds get empty visits, so passing one of them to
	 * calculate(HumidificationSystem) leaves its values untouched.
	 */
	public void visitLocalPrimitiveHeatingSystem(
			LocalPrimitiveHeatingSystem system) {
	}

	public void visitLocalElectricHeatingSystem(LocalElectricHeatingSystem system) {
	}

	public void visitAirHeatingGenerator(AirHeatingGenerator generator) {
	}

	public void visitCondensingKettle(CondensingKettle kettle) {
	}

	public void visitElectricResistanceCentralHeatingGenerator(
			ElectricResistanceCentralHeatingGenerator generator) {
	}

	public void visitNonCondensingKettle(NonCondensingKettle kettle) {
	}

	public void calculate(HumidificationSystem system) {
		system.acceptVisitor(this);
	}

	@Override
	public void visitHeatPump(HeatPump pump) {
		calculate(pump);
	}

	public void visitCentralHeatingSystem(CentralHeatingSystem system) {
	}

	public void visitExternalHeatBasedHeatingGenerator(
			ExternalHeatBasedHeatingGenerator generator) {
	}
}
