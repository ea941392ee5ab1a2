/*
 * Applies the matching efficiency calculation from CoolingSystemEfficiency to a cooling system by
 * double dispatch. dispatchCoolingSystem hands the dispatcher to the system's acceptVisitor, which
 * calls back the visit method for the system's concrete type. The dispatcher holds no state, so
 * one instance can be reused across many systems. Absorption, external-heat-based and
 * preferent/not-preferent heat-based systems get no calculation here and are left as they were.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.coolingsystem.AbsorptionCoolingSystem;
import com.talmerex.epb.adt.input.coolingsystem.ColdStorageCoolingSystem;
import com.talmerex.epb.adt.input.coolingsystem.CompressionCoolingSystem;
import com.talmerex.epb.adt.input.coolingsystem.CoolingSystem;
import com.talmerex.epb.adt.input.coolingsystem.CoolingSystemVisitor;
import com.talmerex.epb.adt.input.coolingsystem.ExternalHeatBasedCoolingSystem;
import com.talmerex.epb.adt.input.coolingsystem.HeatPumpCoolingSystem;
import com.talmerex.epb.adt.input.coolingsystem.NullCoolingSystem;
import com.talmerex.epb.adt.input.coolingsystem.PreferentNotPreferentHeatBasedCoolingSystem;
import com.talmerex.epb.calc.energysector.CoolingSystemEfficiency;

/**
 * Dispatches a cooling system to its efficiency calculation.
 */
public class CoolingSystemDispatcher   implements CoolingSystemVisitor{

	public CoolingSystemDispatcher() {

	}
		
	public void dispatchCoolingSystem(CoolingSystem coolingSystem)
		{
			// The system picks which visit method runs; a null coolingSystem throws
			// NullPointerException before any visit happens.
			coolingSystem.acceptVisitor(this);
		}

	public void visitAbsorptionCoolingSystem(AbsorptionCoolingSystem coolingSystem) 
	{
		// no efficiency calculation for absorption cooling
	}
	
	public void visitDefaultCoolingSystem(NullCoolingSystem coolingSystem) 
	{		
		// The default cooling system still receives its own efficiency calculation rather than
		// being skipped.
		CoolingSystemEfficiency.applyNullCoolingEfficiency(coolingSystem);
	}

	public void visitCompressionCoolingSystem(CompressionCoolingSystem coolingSystem) {
		CoolingSystemEfficiency.applyCompressionCoolingEfficiency(coolingSystem);	
	}	

	public void visitHeatPumpCoolingSystem(HeatPumpCoolingSystem coolingSystem) 
	{
		CoolingSystemEfficiency.applyHeatPumpCoolingEfficiency(coolingSystem);
	}

	public void visitColdStorageCoolingSystem(ColdStorageCoolingSystem coolingSystem) 
	{
		CoolingSystemEfficiency.applyColdStorageCoolingEfficiency(coolingSystem);
	}

	public void visitExternalHeatBasedCoolingSystem(ExternalHeatBasedCoolingSystem coolingSystem) 
	{
	}

	public void visitPreferentNotPreferentHeatBasedCoolingSystem(PreferentNotPreferentHeatBasedCoolingSystem coolingSystem) 
	{
	}

}
