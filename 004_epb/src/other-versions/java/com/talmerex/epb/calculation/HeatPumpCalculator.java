/*
 * Sets a heat pump's delta theta factor according to its heat transport fluid, acting as a visitor
 * over both heating systems and fluids. processHeatingSystem dispatches the system to a visit
 * method; only visitHeatPump does work, handing the pump to processHeatPump, which dispatches its
 * fluid. Water computes the factor or sets the default, the three air fluids reset it, and every
 * other heating system type is ignored.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.heatingsystem.AirHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.CentralHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.CondensingKettle;
import com.talmerex.epb.adt.input.heatingsystem.ElectricResistanceCentralHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.HeatPump;
import com.talmerex.epb.adt.input.heatingsystem.HeatTransportFluidumVisitor;
import com.talmerex.epb.adt.input.heatingsystem.HeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.HeatingSystemVisitor;
import com.talmerex.epb.adt.input.heatingsystem.InternalAir;
import com.talmerex.epb.adt.input.heatingsystem.InternalAndSuppliedAir;
import com.talmerex.epb.adt.input.heatingsystem.LocalElectricHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.LocalPrimitiveHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.NonCondensingKettle;
import com.talmerex.epb.adt.input.heatingsystem.SuppliedAir;
import com.talmerex.epb.adt.input.heatingsystem.Water;
import com.talmerex.epb.calc.energysector.HeatingSystemUpdater;

public class HeatPumpCalculator implements HeatTransportFluidumVisitor, HeatingSystemVisitor {

	/**
	 * To process the logic inside Heat Pump
	 * @param hp
	 */
	public void processHeatPump(HeatPump hp){
		hp.getHeatTransportFluidum().acceptVisitor(this);		
	}
	
	public void visitInternalAir(InternalAir hf) {
		HeatPump hp = hf.getParentHeatPump();
		HeatingSystemUpdater.resetDeltaThetaFactor(hp);
	}

	public void visitSuppliedAir(SuppliedAir hf) {
		HeatPump hp = hf.getParentHeatPump();
		HeatingSystemUpdater.resetDeltaThetaFactor(hp);
	}

	/**
	 * The factor is computed only when the supply-to-return temperature difference is known;
	 * otherwise the default is set, so a water heat pump always ends with one of the two.
	 */
	public void visitWater(Water hf) {
		HeatPump hp = hf.getParentHeatPump();
		
		if ( hp.isTempDiffSupplyToReturnKnown() ){
			HeatingSystemUpdater.computeDeltaThetaFactor(hp);
		} else {
			HeatingSystemUpdater.setDeltaThetaFactorDefault(hp);
		}		
		
	}

	/**
	 * The parameter hp is the fluid here; the reset applies to its parent heat pump.
	 */
	public void visitInternalAndSuppliedAir(InternalAndSuppliedAir hp) {
		HeatPump hpnew = hp.getParentHeatPump();
		HeatingSystemUpdater.resetDeltaThetaFactor(hpnew);
	}

	public void processHeatingSystem(HeatingSystem hs) {
		hs.acceptVisitor(this);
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
	 * The only heating system case with a body; the pump's fluid then decides which factor rule
	 * applies.
	 */
	public void visitHeatPump(HeatPump subSystem) {
		processHeatPump(subSystem);
	}

	public void visitCentralHeatingSystem(CentralHeatingSystem sys) {
		
	}

	public void visitLocalElectricHeatingSystem(LocalElectricHeatingSystem visitor) {
		
	}

	public void visitLocalPrimitiveHeatingSystem(
			LocalPrimitiveHeatingSystem visitor) {
		
	}
	
}
