/*
 * Computes emission efficiency for a heating system by visitor dispatch. Local primitive and local
 * electric systems get the local emission efficiency, a central system gets the central one, and
 * generators, kettles and heat pumps are left untouched. One entry point takes the sector's
 * heating system, the other a system directly.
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

public class HeatingSystemCalculator implements HeatingSystemVisitor {
	
	/**
	 * The sector's heating system must be non-null; a null value throws NullPointerException at
	 * acceptVisitor.
	 */
	public void calculateHeatingSystem( EnergySectorEPW sector) {
		HeatingSystem heatingSystem = 
			sector.getHeatingSystem();
		heatingSystem.acceptVisitor(this);
	}
	
	public void calculateSystem(HeatingSystem system){
		system.acceptVisitor(this);
	}
	
	public void visitLocalPrimitiveHeatingSystem(
			LocalPrimitiveHeatingSystem system) {
		HeatingSystemEfficiency.computeLocalEmissionEfficiency(system);
	}

	public void visitLocalElectricHeatingSystem(
			LocalElectricHeatingSystem system) {
		HeatingSystemEfficiency.computeLocalEmissionEfficiency(system);
	}

	public void visitAirHeatingGenerator(AirHeatingGenerator comp) {
		
	}

	public void visitCondensingKettle(CondensingKettle visitor) {
		
	}

	public void visitElectricResistanceCentralHeatingGenerator(
			ElectricResistanceCentralHeatingGenerator comp) {
		
	}

	public void visitNonCondensingKettle(NonCondensingKettle comp) {
		
	}

	/**
	 * Heat pumps get no emission efficiency here; the pump is left as it was.
	 */
	public void visitHeatPump(HeatPump subSystem) {
		
	}

	public void visitCentralHeatingSystem(CentralHeatingSystem sys) {		
		HeatingSystemEfficiency.computeCentralEmissionEfficiency(sys);
	}
}
