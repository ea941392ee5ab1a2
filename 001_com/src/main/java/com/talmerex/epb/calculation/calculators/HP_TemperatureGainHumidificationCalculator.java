/*
 * Computes the humidification variant of the heat pump temperature-gain factor, using the hum_
 * formulas of GenerationEfficiency in the same dispatch pattern as HP_TemperatureGainCalculator.
 * calculate(HumidificationSystem) dispatches to visitHeatPump, which forwards to
 * calculate(HeatPump). The heat pump's fluid then dispatches to one fluid visit, which is applied
 * to the parent heat pump. The air fluids use the default formula, and water chooses its formula
 * by whether the supply-to-return temperature difference is known. Other generator and system
 * kinds reach empty visits.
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

public class HP_TemperatureGainHumidificationCalculator implements
		HeatTransportFluidumVisitor, HumidificationSystemVisitor {
	@Override
	public void visitInternalAir(InternalAir hta) {
		GenerationEfficiency
				.calculate_hum_f_delta_theta_default(hta.getParentHeatPump());
	}

	@Override
	public void visitSuppliedAir(SuppliedAir hta) {
		GenerationEfficiency
				.calculate_hum_f_delta_theta_default(hta.getParentHeatPump());

	}

	@Override
	public void visitWater(Water hta) {
		// A known temperature difference selects calculate_hum_f_delta_theta_water, and an unknown
		// one selects the water default variant, so each water visit sets the value through
		// exactly one of the two.
		if (hta.getParentHeatPump().isTempDiffSupplyToReturnKnown())
			GenerationEfficiency
					.calculate_hum_f_delta_theta_water(hta.getParentHeatPump());
		else
			GenerationEfficiency
					.calculate_hum_f_delta_theta_water_default(hta
							.getParentHeatPump());
	}

	@Override
	public void visitInternalAndSuppliedAir(InternalAndSuppliedAir hta) {
		GenerationEfficiency
				.calculate_hum_f_delta_theta_default(hta.getParentHeatPump());

	}

	/**
	 * Reached both directly and through visitHeatPump. The heat pump's fluid must be non-null,
	 * because it is dereferenced here.
	 */
	public void calculate(HeatPump heatpump) {
		heatpump.getHeatTransportFluidum().acceptVisitor(this);
	}

	/**
	 * Empty visits: a humidification system of these kinds gets no factor from this calculator.
	 */
	public void visitLocalPrimitiveHeatingSystem(
			LocalPrimitiveHeatingSystem system) {
	}

	public void visitLocalElectricHeatingSystem(
			LocalElectricHeatingSystem system) {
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
