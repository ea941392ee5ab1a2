/*
 * Computes emission efficiencies for the heating system of an EPW energy sector through the
 * visitor pattern. calculate hands this object to the system's acceptVisitor, which calls the
 * visit method for the concrete system type. Only central heating systems and the two local system
 * types lead to a calculation; every other visit method is empty. For a central system two
 * separate results are set. The first is a temperature efficiency chosen by room and
 * starting-point temperature control, with an extra step for emitters in front of glazing. The
 * second is a heating and hot water efficiency chosen by whether the system is common and billed
 * individually.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.input.heatingsystem.AirHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.CentralHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.CondensingKettle;
import com.talmerex.epb.adt.input.heatingsystem.ElectricResistanceCentralHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.ExternalHeatBasedHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.HeatPump;
import com.talmerex.epb.adt.input.heatingsystem.HeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.HeatingSystemVisitor;
import com.talmerex.epb.adt.input.heatingsystem.LocalElectricHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.LocalPrimitiveHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.NonCondensingKettle;
import com.talmerex.epb.adt.input.heatingsystem.PreferentNotPreferentHeatBasedHeatingGenerator;
import com.talmerex.epb.calculation.adtcommunication.temperature.SystemEfficiencyEPW;
import com.talmerex.epb.data.primitives.RoomTemperatureControlSetting;
import com.talmerex.epb.data.primitives.StartingPointTemperatureControlSetting;

public class EmissionEfficiencyHeatingCalculatorEPW implements HeatingSystemVisitor{
	
	/**
	 * Entry point for a sector; works only on the sector's heating system.
	 */
	public void calculate(EnergySectorEPW energySectorEPW){
		this.calculate(energySectorEPW.getHeatingSystem());
	}
	
	public void calculate(HeatingSystem heatingSystem){
		// Dispatch happens here; the visit method that runs depends on the runtime type of
		// heatingSystem.
		heatingSystem.acceptVisitor(this);
	}
	
	/**
	 * No emission calculation is made for this type or for the other generator types with empty
	 * bodies below.
	 */
	@Override
	public void visitAirHeatingGenerator(AirHeatingGenerator airHeatingGenerator) {}
	
	@Override
	public void visitCondensingKettle(CondensingKettle condensingKettle) {}
	
	/**
	 * Four combinations pick one temperature method: TEMP_DRIVEN_PER_SPACE with VARIABLE gives
	 * tempcontrol_var, TEMP_DRIVEN_PER_SPACE with any other starting point gives
	 * tempcontrol_const, and any other room control gives other_var or other_const by the same
	 * test; equals is called on both settings, so they must be non-null.
	 */
	@Override
	public void visitCentralHeatingSystem(CentralHeatingSystem centralHeatingSystem) {
		
		/*
		 * Calculate temperature system efficiency.
		 */
		if (centralHeatingSystem.getEmissionSystem()
				.getRoomTempControl().
				equals(RoomTemperatureControlSetting.TEMP_DRIVEN_PER_SPACE)) {
			
			if(centralHeatingSystem.getEmissionSystem()
					.getStartingPointTempControl().
					equals(StartingPointTemperatureControlSetting.VARIABLE)) {
				
				SystemEfficiencyEPW.calculate_n_emis_temp_tempcontrol_var(
						centralHeatingSystem);
				
			} else {
				
				SystemEfficiencyEPW.calculate_n_emis_temp_tempcontrol_const(
						centralHeatingSystem);
			}
		}
		else {
			if(centralHeatingSystem.getEmissionSystem()
					.getStartingPointTempControl().
					equals(StartingPointTemperatureControlSetting.VARIABLE)) {
				
				SystemEfficiencyEPW.calculate_n_emis_temp_other_var(
						centralHeatingSystem);
				
			} else {
				
				SystemEfficiencyEPW.calculate_n_emis_temp_other_const(
						centralHeatingSystem);
				
			}
		}
		
		// Runs after whichever of the four temperature methods was chosen, so glazing adds a step
		// rather than replacing one.
		if(centralHeatingSystem.getEmissionSystem().inFrontOfGlazing()) {
			
			SystemEfficiencyEPW.calculate_n_emis_temp_glazing(
					centralHeatingSystem);
			
		}
		
		/*
		 * Calculate heating and hot water system efficiency.
		 */
		if(centralHeatingSystem.isCommon()) {
			
			// A common system uses the individual-measurement variant only when its emission
			// system has individual heating bills.
			if(centralHeatingSystem.getEmissionSystem()
					.hasHeatingBillIndividual()) {
				
				SystemEfficiencyEPW.
				calculate_n_emis_heat_common_indmeasurement(centralHeatingSystem);
				
			} else {
				
				SystemEfficiencyEPW.calculate_n_emis_heat_common(
						centralHeatingSystem);
				
			}
		}else {
			
			// Any central system that is not common takes this single method, whatever its
			// billing.
			SystemEfficiencyEPW.calculate_n_emis_heat_central(
					centralHeatingSystem);
			
		}
	}
	
	@Override
	public void visitElectricResistanceCentralHeatingGenerator(
			ElectricResistanceCentralHeatingGenerator electricRCHGenerator) {}
	
	@Override
	public void visitNonCondensingKettle(NonCondensingKettle nonCondensingKettle) {}
	
	@Override
	public void visitHeatPump(HeatPump heatPump) {}
	
	@Override
	public void visitExternalHeatBasedHeatingGenerator(
			ExternalHeatBasedHeatingGenerator externalHeatBasedHeatingGenerator) {}
	
	@Override
	public void visitPreferentNotPreferentHeatBasedHeatingGenerator(
			PreferentNotPreferentHeatBasedHeatingGenerator preferentNotPreferentHeatBasedHeatingGenerator) {}
	
	/**
	 * Both local system types share the same local emission method.
	 */
	@Override
	public void visitLocalElectricHeatingSystem(
			LocalElectricHeatingSystem localElectricHeatingSystem) {
		
		SystemEfficiencyEPW.calculate_n_emis_heat_local(localElectricHeatingSystem);
		
	}
	
	@Override
	public void visitLocalPrimitiveHeatingSystem(
			LocalPrimitiveHeatingSystem localPrimitiveHeatingSystem) {
		
		SystemEfficiencyEPW.calculate_n_emis_heat_local(localPrimitiveHeatingSystem);
	}
	
}
