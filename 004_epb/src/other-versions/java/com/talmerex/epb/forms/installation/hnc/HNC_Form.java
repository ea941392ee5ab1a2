/*
 * Provides the abstract base for heating and cooling installation forms and registers the aspects
 * every subclass shares. These are the system types, the heat generators, yes/no flags about the
 * generator and design temperatures, pump and air-handling inputs, and several non-persistent get_
 * aspects. The flags start false except setIs_f_AHU_default, which starts true. The numeric set_
 * inputs start empty and are bounded by a ClosedRangeConstraint from 0 upward. Subclass
 * constructors run this constructor first and then add their own aspects, as HNC_FormEPU does with
 * N_SYS_HEAT and N_SYS_COOL.
 */
package com.talmerex.epb.forms.installation.hnc;

import com.talmerex.epb.constants.HeatingSystemKeys;
import com.talmerex.epb.errors.ClosedRangeConstraint;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public abstract class HNC_Form extends Form implements HeatingSystemKeys {
	
	public final static String EMISSION_SYSTEM_TYPE = "emissionSystemType";
	
	/** HeatingSystemType 
	 * */
	public final static String HEATING_SYSTEM_TYPE = "heatingsystemtype";
	
	/** HeatingTransportMedium
	 * */
	public final static String HEATING_TRANSPORT_MEDIUM = "heatingtransportmedium";
	
	/**
	 * Key for the per-space control flag; HNC_FormEPU registers it and reads it through
	 * hasPropertySatisfied when deciding whether a clear request for the efficiencies is ignored.
	 */
	public final static String PER_SPACE = "setControlHeatingAndCoolgin";
	
	public final static String MIXING = "setMixedHeatedAndCooledAir";
	
	/** CoolingSystemType
	 * */
	public final static String COOLING_SYSTEM_TYPE = "coolingsystemtype";
	
	/** Obtain heating system efficiency.
	 * */
	public final static String N_SYS_HEAT = "get_eta_sys_heat";
	
	/** CoolingTransportMedium
	 * */
	public final static String COOLING_TRANSPORT_MEDIUM = "coolingtransportmedium";
	
	/** Obtain cooling system efficiency.
	 * */
	public final static String N_SYS_COOL = "get_eta_sys_cool";
	
	public final static String CENTRALHEATGENERATOR = "centralheatgenerator";
	
	public final static String LOCALHEATGENERATOR = "localheatgenerator";
	
	public final static String N_GEN_HEAT = "get_n_gen_heat";
	
	/**
	 * Stored under "setInsideHeatedVolume"; the constructor registers it with false.
	 */
	public final static String DEVICE_PROTECTED = "setInsideHeatedVolume";
	
	public final static String KETTLE_COOL = "setKettleCanCoolDown";
	
	public final static String DESIGN_TEMP_KNOWN = "designtempknown";
	
	public final static String DESIGN_TEMP = "setDesignReturnTemperature";
	
	public final static String COOLINGGENERATOR = "coolinggenerator";
	
	public final static String N_GEN_COOL = "get_n_gen_cool";
	
	public final static String N_SYS_COOL_INPUT = "set_eta_sys_cool";
	
	public final static String N_SYS_HEAT_INPUT = "set_eta_sys_heat";
	
	/**
	 * Creates a form with a null value under the given parent; HNC_FormEPU reaches the base
	 * through this path.
	 */
	public HNC_Form(Form parent) {
		this(null, parent);
	}
	
	public HNC_Form(Object value, Form parent) {
		super(value, parent);
	
		addPersistentAspect(EMISSION_SYSTEM_TYPE, null);
		
		/** Heating system type.
		 * */
		addPersistentAspect(HEATING_SYSTEM_TYPE, null);
		
		/** Cooling system type.
		 * */
		addPersistentAspect(COOLING_SYSTEM_TYPE, null);
		
		/** Central and local heat generators.
		 * */
		addPersistentAspect(CENTRALHEATGENERATOR, null);
		addPersistentAspect(LOCALHEATGENERATOR, null);
		
		
		/** 
		 * Is the heat generating device located inside the heated volume?
		 * */
		addPersistentAspect(DEVICE_PROTECTED, false); 
		
		/** 
		 * Can the kettle cool down?
		 * */
		addPersistentAspect(KETTLE_COOL, false); 
		
		/** Is the design return temperature known?
		 * */
		addPersistentAspect(DESIGN_TEMP_KNOWN, false);
				
		// The design return temperature starts empty whatever DESIGN_TEMP_KNOWN holds; only its
		// range is enforced here.
		addPersistentAspect(DESIGN_TEMP, null);
		
		/** Is the supply temperature to the emission known?*/
		addPersistentAspect("setSupplyTempToEmissionKnown", false);
		
		addPersistentAspect("set_theta_supply_design", null);
		
		addPersistentAspect("setTempDiffSupplyToReturnKnown", false);
		
		addPersistentAspect("set_delta_theta_design", null);
		
		addPersistentAspect("setHasHeatSupplyToEvaporator", false);
		
		addPersistentAspect("setPumpPowerKnown", false);
		
		addPersistentAspect("set_P_pumps", null);
		
		// The only flag in this constructor that defaults to true.
		addPersistentAspect("setIs_f_AHU_default", true);
				addPersistentAspect("set_V_supply", null);
		addPersistentAspect("set_V_extr", null);
		
		addPersistentAspect("heatPump_type", null); 
		
		// These get_ aspects are registered as non-persistent with no initial value, unlike the
		// set_ inputs above.
		addNonPersistentAspect("get_f_theta", null);
		addNonPersistentAspect("get_f_AHU", null);
		addNonPersistentAspect("get_f_delta_theta", null);
		addNonPersistentAspect("get_f_pumps", null);
		
		
		addNonPersistentAspect("get_SPF", null);
		
		
		// Each numeric set_ input gets a range from 0 to positive infinity; the Boolean flags and
		// the type choices stay unconstrained.
		addConstraint(DESIGN_TEMP, new ClosedRangeConstraint(0, Double.POSITIVE_INFINITY));
		addConstraint("set_theta_supply_design", new ClosedRangeConstraint(0, Double.POSITIVE_INFINITY));
		addConstraint("set_delta_theta_design", new ClosedRangeConstraint(0, Double.POSITIVE_INFINITY));
		addConstraint("set_P_pumps", new ClosedRangeConstraint(0, Double.POSITIVE_INFINITY));
		addConstraint("set_V_supply", new ClosedRangeConstraint(0, Double.POSITIVE_INFINITY));
		addConstraint("set_V_extr", new ClosedRangeConstraint(0, Double.POSITIVE_INFINITY));
		
	}	
	
	@Override
	public void notifyObserver(AspectUpdatedEvent updatedAspect, Observer target) {
		// Stamps this form as the event source before notifying the target; subclasses inherit
		// this unless they override it.
		updatedAspect.setSource(this); 
		target.notify(updatedAspect);
	}
}
