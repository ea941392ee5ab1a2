/*
 * Abstract base for the heating and cooling installation forms. Its constructor registers the
 * element keys that its subclasses share, each with a starting value, and attaches range
 * constraints to the numeric entries. Entries are looked up by the string constants declared here,
 * so subclasses and callers read and write the same entries through these keys. Subclass
 * constructors add their own entries after this one has run. notifyObserver stamps this form as
 * the source of each event before handing it on.
 */
package com.talmerex.epb.forms.installation.hnc;

import com.talmerex.epb.aspects.HeatPumpAspects;
import com.talmerex.epb.constraints.ClosedRangeConstraint;
import com.talmerex.epb.constraints.DegreesMinFromAspectClosedRangeConstraint;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.Default_EQ_ProofForm;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public abstract class HNC_Form extends Form implements HeatPumpAspects{

	/**
	 * Each string is an element key, so changing its text changes which entry is registered and
	 * read; it must match every place the key is used.
	 */
	public final static String EMISSION_SYSTEM_TYPE = "emissionSystemType";
	public static final String HEATING_SYSTEM_TYPE = "heatingsystemtype";
	public static final String HEATING_TRANSPORT_MEDIUM = "heatingtransportmedium";
	public static final String PER_SPACE = "setControlHeatingAndCoolgin";
	public static final String MIXING = "setMixedHeatedAndCooledAir";
	public static final String COOLING_SYSTEM_TYPE = "coolingsystemtype";
	public static final String N_SYS_HEAT = "get_eta_sys_heat";
	public static final String COOLING_TRANSPORT_MEDIUM = "coolingtransportmedium";
	public static final String N_SYS_COOL = "get_eta_sys_cool";
	public static final String CENTRALHEATGENERATOR = "centralheatgenerator";
	public static final String LOCALHEATGENERATOR = "localheatgenerator";
	public static final String N_GEN_HEAT = "get_n_gen_heat";
	public static final String DEVICE_PROTECTED = "setInsideHeatedVolume";
	
	public static final String KETTLE_COOL = "setKettleCanCoolDown";
	
	// water based heating system
	public final static String DESIGN_TEMP_KNOWN = "designtempknown";
	public final static String DESIGN_TEMP = "setDesignReturnTemperature";
	public final static String DESIGN_TEMP_EQ = "designreturntemperature_equivalence";
	
	
	// cooling
	public static final String COOLINGGENERATOR = "coolinggenerator";
	public static final String N_GEN_COOL = "get_n_gen_cool";
	
	// if has Cooling
	public static final String N_SYS_COOL_INPUT = "set_eta_sys_cool";
	public static final String N_SYS_HEAT_INPUT = "set_eta_sys_heat";
	
	// Min Temperature
	public final static double MIN_DEGREES = 18; 
	
	public HNC_Form(Form parent) {
		this(null, parent);
	}
	
	public HNC_Form(Object name, Form parent) {
		super(name, parent);
		
		
		
		// general Questions
		initPersistentElement(EMISSION_SYSTEM_TYPE, null);
		initPersistentElement(HEATING_SYSTEM_TYPE, null);
		initPersistentElement(COOLING_SYSTEM_TYPE, null);
		initPersistentElement(CENTRALHEATGENERATOR, null);
		initPersistentElement(LOCALHEATGENERATOR, null);
		initPersistentElement(DEVICE_PROTECTED, Boolean.FALSE);
		initPersistentElement(KETTLE_COOL, Boolean.FALSE);
		
		//Design Temperature
		initPersistentElement(DESIGN_TEMP_KNOWN, Boolean.FALSE);
		initPersistentElement(DESIGN_TEMP, null);
		// The equivalence entry is a composite holding its own Default_EQ_ProofForm, created with
		// this form as its parent.
		initPersistentCompositeElement(DESIGN_TEMP_EQ, new Default_EQ_ProofForm(this));
		
		// These keys are written as literals with no constant, so any code that reads them must
		// spell them exactly the same way.
		initPersistentElement("setSupplyTempToEmissionKnown", Boolean.FALSE);
		initPersistentElement("set_theta_supply_design", null);
		initPersistentCompositeElement("thetasupplyequivalence", new Default_EQ_ProofForm(this));
		
		initPersistentElement("setTempDiffSupplyToReturnKnown", Boolean.FALSE);
		initPersistentElement("set_delta_theta_design", null);
		
		initPersistentElement("setHasHeatSupplyToEvaporator", Boolean.FALSE);
		initPersistentElement("setPumpPowerKnown", Boolean.FALSE);
		initPersistentElement("set_P_pumps", null);
		
		// Water Based
		initPersistentElement("setIs_f_AHU_default", Boolean.TRUE);
		initPersistentElement("set_V_supply", null);
		initPersistentElement("set_V_extr", null);
		
		// Heat Pump Stuff
		initPersistentElement("heatPump_type", null);
		initPersistentElement(GEN_EFF_KB, null);
		initPersistentElement(CO_EMISS_KB, Boolean.FALSE);

		
		// Intermediatevalues
		initTransientElement("get_f_theta", null);
		initTransientElement("get_f_AHU", null);
		initTransientElement("get_f_delta_theta", null);
		initTransientElement("get_f_pumps", null);
		initTransientElement("get_SPF", null);
		
		
		// Constraints
		addConstraint(DESIGN_TEMP, new ClosedRangeConstraint(HNC_Form.MIN_DEGREES, Double.POSITIVE_INFINITY));
		addConstraint("set_theta_supply_design",new ClosedRangeConstraint(HNC_Form.MIN_DEGREES, Double.POSITIVE_INFINITY));
		// The supply temperature and the temperature difference each get a second constraint built
		// from MIN_DEGREES and the other entry's key, which ties the two values together; only the
		// supply-side one passes true as its first argument.
		addConstraint("set_theta_supply_design",new DegreesMinFromAspectClosedRangeConstraint(true, HNC_Form.MIN_DEGREES, this, "set_delta_theta_design","set_theta_supply_design", "set_delta_theta_design"));
		
		// The temperature difference, pump power and both volume flows accept any value from 0
		// upward.
		addConstraint("set_delta_theta_design", new ClosedRangeConstraint(0, Double.POSITIVE_INFINITY));
		addConstraint("set_delta_theta_design", new DegreesMinFromAspectClosedRangeConstraint(HNC_Form.MIN_DEGREES, this, "set_theta_supply_design","set_theta_supply_design", "set_delta_theta_design"));
		
		addConstraint("set_P_pumps", new ClosedRangeConstraint(0, Double.POSITIVE_INFINITY));
		
		addConstraint("set_V_supply", new ClosedRangeConstraint(0, Double.POSITIVE_INFINITY));
		addConstraint("set_V_extr", new ClosedRangeConstraint(0, Double.POSITIVE_INFINITY));
		
		// Generation efficiency is limited to the closed range 0 to 1.12 (1.08 plus 0.04).
		addConstraint(GEN_EFF_KB, new ClosedRangeConstraint(0, 1.08 + 0.04));
	}
	
	/**
	 * These are compile-time string constants, so using them in the constructor above works
	 * regardless of where they are declared.
	 */
	public static final String GEN_EFF_KB = "setGenerationEfficiencyKb";
	public static final String CO_EMISS_KB = "setMaxCoEmissionKb";
	
	@Override
	public void notifyObserver(AspectUpdatedEvent event, Observer observer) {
		// Setting the source first makes the observer see this form as the origin, replacing any
		// source the event already carried.
		event.setSource(this);
		observer.notify(event);
	}

}
