/*
 * Computes heat generator efficiency for the heating system of each energy sector in an EPWVolume
 * by dispatching on the concrete HeatingSystem type. Heat pumps run four helper calculators before
 * their seasonal factor is computed and copied. The other types call HeatingSystemUpdater
 * directly, except the central heating system type, which does nothing.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.input.heatingsystem.AirHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.CentralHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.CondensingKettle;
import com.talmerex.epb.adt.input.heatingsystem.ElectricResistanceCentralHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.HeatPump;
import com.talmerex.epb.adt.input.heatingsystem.HeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.HeatingSystemVisitor;
import com.talmerex.epb.adt.input.heatingsystem.LocalElectricHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.LocalHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.LocalPrimitiveHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.NonCondensingKettle;
import com.talmerex.epb.calc.energysector.HeatingSystemUpdater;

import java.util.List;

public class HeatingSystemProcessor implements HeatingSystemVisitor {
	/**
	 * The four calculators are created once per processor and reused for every heat pump it
	 * visits.
	 */
	HeatPumpSourceVisitor heatPumpCalc= new HeatPumpSourceVisitor();
	HeatSourceCalculator kettleCalc = new HeatSourceCalculator();
	HeatPumpFluidumCalculator pumpCalc = new HeatPumpFluidumCalculator();
	HeatPumpCalculator heatingCalc = new HeatPumpCalculator();
	
	public void processVolume(EPWVolume volume) {
		// Unchecked cast of the returned list; an element that is not an EnergySectorEPW throws
		// ClassCastException when the loop reads it.
		for(EnergySectorEPW sector: (List<EnergySectorEPW>) volume.getEnergySectors()) {
			HeatingSystem heatingSystem = sector.getHeatingSystem();
			processHeatingSystem(heatingSystem);
		}
	}
	public void processHeatingSystem(HeatingSystem system) {
		system.acceptVisitor(this);
		
	}

	@Override
	public void visitLocalPrimitiveHeatingSystem(
			LocalPrimitiveHeatingSystem system) {
		HeatingSystemUpdater.computeLocalHeatGeneratorEfficiency((LocalHeatingSystem)system);
		
	}


	@Override
	public void visitLocalElectricHeatingSystem(
			LocalElectricHeatingSystem system) {
		HeatingSystemUpdater.resetHeatGeneratorEfficiency(system);
		
	}


	@Override
	public void visitCentralHeatingSystem(CentralHeatingSystem system) {
		
	}


	@Override
	public void visitHeatPump(HeatPump pump) {
		// The seasonal factor is computed only after all four calculators have run on the pump,
		// and it is copied to heat only after that.
		pumpCalc.applyHeatPump(pump);
		heatingCalc.processHeatPump(pump);
		heatPumpCalc.dispatchHeatPump(pump);
		kettleCalc.calculateHeatPump(pump);
		HeatingSystemUpdater.computeHeatPumpSeasonalFactor(pump);
		HeatingSystemUpdater.copySeasonalFactorToHeat(pump);
	}


	@Override
	public void visitAirHeatingGenerator(AirHeatingGenerator generator) {
		HeatingSystemUpdater.computeAirHeatGeneratorEfficiency(generator);
	}


	@Override
	public void visitCondensingKettle(CondensingKettle kettle) {
		HeatingSystemUpdater.computeCondensingKettleBoilerTemp(kettle);
		HeatingSystemUpdater.computeCondensingKettleHeatEfficiency(kettle);
	}


	@Override
	public void visitNonCondensingKettle(NonCondensingKettle kettle) {
		HeatingSystemUpdater.computeNonCondensingKettleHeatEfficiency(kettle);
	}


	@Override
	public void visitElectricResistanceCentralHeatingGenerator(
			ElectricResistanceCentralHeatingGenerator generator) {
		
			// Placement decides the result: inside the heated volume the alternative efficiency is
			// set, otherwise the efficiency is reset.
			if(generator.isInsideHeatedVolume()) {
			HeatingSystemUpdater.setElectricHeatEfficiencyAlt(generator);
			}else {
			HeatingSystemUpdater.resetElectricHeatEfficiency(generator);
			}
		}
	}
