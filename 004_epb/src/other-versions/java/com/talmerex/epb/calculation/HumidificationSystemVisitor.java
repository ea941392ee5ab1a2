/*
 * Sets humidification efficiency values on the heating system that feeds a humidification system,
 * dispatching on the generator type. Air heating generators, condensing kettles, local primitive
 * systems and non-condensing kettles get a computed efficiency. Condensing kettles get their
 * boiler temperature first. Electric resistance generators are reset, and then use an alternate
 * efficiency when they are inside the heated volume. Local electric systems are only reset. A heat
 * pump only prints an error message, and central heating systems are left as they are.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.heatingsystem.AirHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.CentralHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.CondensingKettle;
import com.talmerex.epb.adt.input.heatingsystem.ElectricResistanceCentralHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.HeatPump;
import com.talmerex.epb.adt.input.heatingsystem.HeatingSystemVisitor;
import com.talmerex.epb.adt.input.heatingsystem.LocalElectricHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.LocalPrimitiveHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.NonCondensingKettle;
import com.talmerex.epb.adt.input.humidification.HumidificationSystem;
import com.talmerex.epb.calc.energysector.HeatingSystemUpdater;

public class HumidificationSystemVisitor implements HeatingSystemVisitor{


	public void processHumidificationSystem(HumidificationSystem humSys) {

		// Dispatches on the runtime type of the humidification system's heating system.
		humSys.getHeatingSystem().acceptVisitor(this);
	}

	@Override
	public void visitAirHeatingGenerator(AirHeatingGenerator airHeatGen) {

		HeatingSystemUpdater.computeAirHumidifierEfficiency(airHeatGen);

	}

	@Override
	public void visitCondensingKettle(CondensingKettle kettle) {

		// The humidification boiler temperature is set before the efficiency computation runs.
		HeatingSystemUpdater.computeCondensingKettleHumBoilerTemp(kettle);
		HeatingSystemUpdater.computeCondensingKettleHumEfficiency(kettle);
	}

	@Override
	public void visitLocalPrimitiveHeatingSystem(	LocalPrimitiveHeatingSystem locPrim) {

		HeatingSystemUpdater.computeLocalPrimitiveHumidifierEfficiency(locPrim);
	}

	@Override
	public void visitElectricResistanceCentralHeatingGenerator(	ElectricResistanceCentralHeatingGenerator elecResCenHeatGen) {

		HeatingSystemUpdater.resetElectricHumEfficiency(elecResCenHeatGen);

		// Inside the heated volume the alternate efficiency is set. Otherwise the value stays at
		// its reset state.
		if(elecResCenHeatGen.isInsideHeatedVolume()){
			//Efficiency changed
			HeatingSystemUpdater.setElectricHumEfficiencyAlt(elecResCenHeatGen);
		}
		else{
			//Efficiency as normal
			HeatingSystemUpdater.resetElectricHumEfficiency(elecResCenHeatGen);
		}
	}

	@Override
	public void visitHeatPump(HeatPump heatPump) {
		// Only writes to standard error. No exception is raised, so the calculation goes on with
		// the heat pump's values unchanged.
		System.err.println("ERROR: a heatpump is not a legal heatgenerator fora humidification-system");

	}

	@Override
	public void visitLocalElectricHeatingSystem(						LocalElectricHeatingSystem localElectricHeatingSystem) {

			// Local electric systems get only the reset value, with no further computation.
			HeatingSystemUpdater.resetHumidifierEfficiency(localElectricHeatingSystem);
	}

	@Override
	public void visitNonCondensingKettle(NonCondensingKettle nonCondensingKettle) {

		HeatingSystemUpdater.computeNonCondensingKettleHumEfficiency(nonCondensingKettle);
	}

	/**
	 * No humidification value is set for central heating systems.
	 */
	@Override
	public void visitCentralHeatingSystem(CentralHeatingSystem centralHeatingSystem) {

	}

}
