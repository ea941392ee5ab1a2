/*
 * Sets the AHU factor of a heat pump according to its heat source, and for exhaust air according
 * to its heat transport fluid, through chained visitor dispatch. dispatchHeatingSystem hands a
 * system to its acceptVisitor; only visitHeatPump does work, passing the pump to dispatchHeatPump,
 * which visits the pump's heat source. Each source or fluid visit reaches the pump through
 * getParentHeatPump and either resets the factor, sets a default or computes it, the choice
 * between default and computed following the pump's is_f_AHU_default flag.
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
import com.talmerex.epb.adt.input.heatingsystem.HeatTransportFluidumVisitor;
import com.talmerex.epb.adt.input.heatingsystem.HeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.HeatingSystemVisitor;
import com.talmerex.epb.adt.input.heatingsystem.InternalAir;
import com.talmerex.epb.adt.input.heatingsystem.InternalAndSuppliedAir;
import com.talmerex.epb.adt.input.heatingsystem.LocalElectricHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.LocalPrimitiveHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.NonCondensingKettle;
import com.talmerex.epb.adt.input.heatingsystem.SoilHeatSource;
import com.talmerex.epb.adt.input.heatingsystem.SuppliedAir;
import com.talmerex.epb.adt.input.heatingsystem.Water;
import com.talmerex.epb.calc.energysector.HeatingSystemUpdater;

public class HeatPumpSourceVisitor implements HeatSourceVisitor, HeatTransportFluidumVisitor, HeatingSystemVisitor{
	
	/**
	 * Entry point for a single pump; its heat source decides which visit method runs.
	 */
	public void dispatchHeatPump( HeatPump pump)
	{
		pump.getHeatSource().acceptVisitor( this);
	}
	
	@Override
	public void visitExternalAir(ExternalAir air) {
		// External air, soil, ground, internal air and water all just reset the factor on their
		// pump.
		HeatingSystemUpdater.resetAhuFactor( air.getParentHeatPump());

	}

	@Override
	public void visitExhaustAir(ExhaustAir heatSource) {
		// Exhaust air defers to the pump's heat transport fluid, whose visit method then sets the
		// factor.
		heatSource.getParentHeatPump().getHeatTransportFluidum().acceptVisitor( this);

	}

	@Override
	public void visitSoilHeatSource(SoilHeatSource soil) {
		HeatingSystemUpdater.resetAhuFactor( soil.getParentHeatPump());

	}

	@Override
	public void visitExternalAndExhaustAir(
			ExternalAndExhaustAir externalAndExhaustAir) {
		
		// Checked by type rather than by visiting the fluid, so only a SuppliedAir fluid gets a
		// default or computed factor; any other fluid resets it.
		if( externalAndExhaustAir.getParentHeatPump().getHeatTransportFluidum() instanceof SuppliedAir)
		{
			// The default flag picks the fixed default; otherwise the factor is derived from
			// volumes.
			if( externalAndExhaustAir.getParentHeatPump().is_f_AHU_default())
			{
				HeatingSystemUpdater.setAhuFactorDefault075( externalAndExhaustAir.getParentHeatPump());
			}
			else
			{
				HeatingSystemUpdater.computeAhuFactorFromVolumes( externalAndExhaustAir.getParentHeatPump());
			}
		}
		else
		{
			HeatingSystemUpdater.resetAhuFactor( externalAndExhaustAir.getParentHeatPump());
		}
		
	}

	@Override
	public void visitGround(Ground ground) {
		HeatingSystemUpdater.resetAhuFactor( ground.getParentHeatPump());

	}

	@Override
	public void visitInternalAir(InternalAir internalAir) {
		HeatingSystemUpdater.resetAhuFactor( internalAir.getParentHeatPump());

	}

	@Override
	public void visitSuppliedAir(SuppliedAir suppliedAir) {
		// With the default flag set, a different default setter applies than for combined external
		// and exhaust air; otherwise the factor is computed from flows.
		if( suppliedAir.getParentHeatPump().is_f_AHU_default())
		{
			HeatingSystemUpdater.setAhuFactorDefault051( suppliedAir.getParentHeatPump());
		}
		else
		{
			HeatingSystemUpdater.computeAhuFactorFromFlows( suppliedAir.getParentHeatPump());
		}

	}

	@Override
	public void visitWater(Water water) {
		HeatingSystemUpdater.resetAhuFactor( water.getParentHeatPump());

	}

	@Override
	public void visitInternalAndSuppliedAir(
			InternalAndSuppliedAir internalAndSuppliedAir) {
		// The default flag picks yet another default setter; otherwise the factor is computed from
		// the extract.
		if( internalAndSuppliedAir.getParentHeatPump().is_f_AHU_default())
		{
			HeatingSystemUpdater.setAhuFactorDefaultAlt075( internalAndSuppliedAir.getParentHeatPump());
		}
		else
		{
			HeatingSystemUpdater.computeAhuFactorFromExtract( internalAndSuppliedAir.getParentHeatPump());
		}
	}

	public void dispatchHeatingSystem( HeatingSystem system)
	{
		// Other heating system kinds have empty visit methods and leave the factor untouched.
		system.acceptVisitor( this);
	}
		
	
	@Override
	public void visitLocalPrimitiveHeatingSystem(
			LocalPrimitiveHeatingSystem system) {
		// nothing

	}

	@Override
	public void visitLocalElectricHeatingSystem(
			LocalElectricHeatingSystem system) {
		//nothing

	}

	@Override
	public void visitCentralHeatingSystem(CentralHeatingSystem system) {
		// nothing

	}

	@Override
	public void visitAirHeatingGenerator(AirHeatingGenerator generator) {
		// nothing

	}

	@Override
	public void visitCondensingKettle(CondensingKettle kettle) {
		// nothing

	}

	@Override
	public void visitElectricResistanceCentralHeatingGenerator(
			ElectricResistanceCentralHeatingGenerator generator) {
		// nothing
	}

	@Override
	public void visitNonCondensingKettle(NonCondensingKettle kettle) {
		// nothing
	}

	@Override
	public void visitHeatPump(HeatPump pump) {
		// Only heat pumps go on to the heat source dispatch.
		dispatchHeatPump( pump);
	}

}
