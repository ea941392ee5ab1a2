/*
 * Sets the storage efficiency of an EPW heating system by dispatching on its concrete kind through
 * the visitor. Local primitive and local electric systems share the local formula, and central
 * systems use the central one. Every generator visit does nothing, so those kinds get no storage
 * value from this class. The sector entry simply forwards to the sector's heating system, so both
 * entries end in the same dispatch.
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

public class StorageEfficiencyCalculatorEPW implements HeatingSystemVisitor {

	public void calculate(EnergySectorEPW energySectorEPW){
		energySectorEPW.getHeatingSystem().acceptVisitor(this);
	}
	
	/**
	 * Entry for a heating system reached without its sector, as used by the EPW system-efficiency
	 * calculator.
	 */
	public void calculate(HeatingSystem heatingSystem){
		heatingSystem.acceptVisitor(this);
	}
	
	public void visitLocalPrimitiveHeatingSystem(
			LocalPrimitiveHeatingSystem localPrimitiveHeatingSystem) {
		SystemEfficiencyEPW.calculate_etha_stor_local(localPrimitiveHeatingSystem);
	}
	/**
	 * Same local calculation as the primitive case; only the visited type differs.
	 */
	public void visitLocalElectricHeatingSystem(
			LocalElectricHeatingSystem localElectricHeatingSystem) {
		SystemEfficiencyEPW.calculate_etha_stor_local(localElectricHeatingSystem);
	}
	public void visitCentralHeatingSystem(
			CentralHeatingSystem centralHeatingSystem) {
		SystemEfficiencyEPW.calculate_etha_stor_central(centralHeatingSystem);
	}
	//Not used
	public void visitExternalHeatBasedHeatingGenerator(
			ExternalHeatBasedHeatingGenerator externalHeatBasedHeatingGenerator) {
		
	}
	/**
	 * Like the external-heat generator above, this and the remaining generator visits leave
	 * storage efficiency untouched.
	 */
	public void visitPreferentNotPreferentHeatBasedHeatingGenerator(
			PreferentNotPreferentHeatBasedHeatingGenerator preferentNotPreferentHeatBasedHeatingGenerator) {
		
	}
	public void visitAirHeatingGenerator(
			AirHeatingGenerator airHeatingGenerator) {
		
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
		
	}
	
	
}
