/*
 * Describes how a VentilationZoneOpeningEPW is kept in step with a subject form, through the
 * define hooks of ADTManager: one default creation, a table mapping form aspects to setters, and a
 * two-row constraint grid. VZOPENING_TU tags the creation and VZOPENING_FU tags every
 * synchronizer. Two nested synchronizers add effects that a single setter cannot: pre-heating
 * follows whether a heat-gain system is chosen, and the bypass type sets both the present flag and
 * the closed flag.
 */
package com.talmerex.epb.adtmanagers.installation;

import com.talmerex.epb.adt.input.ventilation.VentilationZoneOpeningEPW;
import com.talmerex.epb.adtmanagers.framework.ADTManager;
import com.talmerex.epb.adtmanagers.framework.CreateDefaultADT;
import com.talmerex.epb.adtmanagers.framework.EventUpdateConstraintGrid;
import com.talmerex.epb.adtmanagers.framework.SynchDataPool;
import com.talmerex.epb.adtmanagers.framework.SynchPrimitive;
import com.talmerex.epb.adtmanagers.framework.SynchValueMapping;
import com.talmerex.epb.aspects.VentilationOpeningAspects;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.BypassType;

public class VentilationOpeningADTManagerEPW extends ADTManager implements VentilationOpeningAspects{

	
	//creation types
	private static final int VZOPENING_TU = 0;
	/**
	 * The same two codes also key the constraint grid, which pairs each one with the ADT class it
	 * applies to.
	 */
	private static final int VZOPENING_FU= 1;
		
	//default constructor
	public VentilationOpeningADTManagerEPW(){
		this(null);
	}

	public VentilationOpeningADTManagerEPW(Subject theSubject){
		super(theSubject);
	}

	protected void defineCreateLogic() {
		defCreation(new CreateDefaultADT(VentilationZoneOpeningEPW.class, null, null, VZOPENING_TU));
	}

	protected void defineSynchronizeLogic() {
		
		//set value
		defSynch("FLOW_IN_KNOWN", new SynchPrimitive("setMeasurementInFlowKnown", VZOPENING_FU));
		// FLOW_IN_CUSTOM and FLOW_IN_DEFAULT both write setInFlow, so whichever of the two changes
		// last sets the value; the outflow pair works the same way through setOutFlow.
		defSynch("FLOW_IN_CUSTOM", new SynchPrimitive("setInFlow", VZOPENING_FU));
		defSynch("FLOW_IN_DEFAULT", new SynchPrimitive("setInFlow", VZOPENING_FU));
		defSynch("LEAK_IN_KNOWN", new SynchPrimitive("setMeasurementInLeakKnown", VZOPENING_FU));
		defSynch("LEAK_IN", new SynchPrimitive("setInLeak", VZOPENING_FU));
		defSynch("NOM_FLOW_IN", new SynchPrimitive("setInNomFlow", VZOPENING_FU));	
		defSynch("FLOW_OUT_KNOWN", new SynchPrimitive("setMeasurementOutFlowKnown", VZOPENING_FU));
		defSynch("FLOW_OUT_CUSTOM", new SynchPrimitive("setOutFlow", VZOPENING_FU));
		defSynch("FLOW_OUT_DEFAULT", new SynchPrimitive("setOutFlow", VZOPENING_FU));
		defSynch("LEAK_OUT_KNOWN", new SynchPrimitive("setMeasurementOutLeakKnown", VZOPENING_FU));
		defSynch("LEAK_OUT", new SynchPrimitive("setOutLeak", VZOPENING_FU));
		defSynch("NOM_OUT_FLOW", new SynchPrimitive("setOutNomFlow", VZOPENING_FU));	
		defSynch("setContinuedEvaluationSupply", new SynchPrimitive("setContinuedEvaluationSupply", VZOPENING_FU));
		defSynch("setContinuedEvaluationExhaust", new SynchPrimitive("setContinuedEvaluationExhaust", VZOPENING_FU));
		defSynch("setThermalEfficieny", new SynchPrimitive("setThermalEfficieny", VZOPENING_FU));
		// These two aspects need the custom synchronizers defined below, not a plain setter.
		defSynch("heatgainingsystem", new SynchHeatgainSystem(VZOPENING_FU));	
		defSynch("bypass", new SynchBypass("setBypassPresent", VZOPENING_FU));	
	}

	protected void defineConstraintGrid() {
		// The grid holds two rows, one for each addConstraint call: null goes with the creation
		// code and the opening class goes with the synchronizer code.
		EventUpdateConstraintGrid constraints = new EventUpdateConstraintGrid(2);
		
		constraints.addConstraint(null, VZOPENING_TU);
		constraints.addConstraint(VentilationZoneOpeningEPW.class, VZOPENING_FU);
				
		defConstraints(constraints);

	}

	protected void defineSynchronizers() {
		
	}


	/**
	 * Adds setThermalEfficieny as a sub-aspect, so the efficiency is synchronized along with the
	 * chosen system.
	 */
	public static final class SynchHeatgainSystem extends SynchDataPool{

		public SynchHeatgainSystem(int category) {
			super(category);
		}

		protected void defSubAspects() {
			add("setThermalEfficieny");
		}

		public void synchAspect(Object otherValue) throws Exception {
			
			// The base class runs first, so the reset below for a null system is written after
			// whatever the base sync set.
			super.synchAspect(otherValue);
			if (otherValue == null){
				((VentilationZoneOpeningEPW)getADTManager().getADT()).setPreHeating(false);		
				((VentilationZoneOpeningEPW)getADTManager().getADT()).setThermalEfficieny(0.0);
				
			}else{				
				((VentilationZoneOpeningEPW)getADTManager().getADT()).setPreHeating(true);		
			}	
			
		}
		
		
	}
	
	/**
	 * Maps the bypass type into setBypassPresent and then sets the closed flag on its own; for
	 * example, INCOMPLETE_BYPASS gives present true and closed false.
	 */
	public static final class SynchBypass extends SynchValueMapping{


		public SynchBypass(String adtVal, int category) {
			super(adtVal, category);
			
		}

		protected void defineValueMapping() {
			defMap(BypassType.COMPLETE_BYPASS, new Boolean(true));
			defMap(BypassType.INCOMPLETE_BYPASS, new Boolean(true));
			defMap(BypassType.NO_BYPASS, new Boolean(false));		
		}
		
		public void synchAspect(Object otherValue) throws Exception {
			
			super.synchAspect(otherValue);
			// Only COMPLETE_BYPASS closes the bypass; any other value, null included, leaves it
			// open.
			if (otherValue == BypassType.COMPLETE_BYPASS)
				((VentilationZoneOpeningEPW)getADTManager().getADT()).setBypassClosed(true);	
			else
				((VentilationZoneOpeningEPW)getADTManager().getADT()).setBypassClosed(false);	
		}

	}
}
