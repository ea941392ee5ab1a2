/*
 * Heating and cooling form variant that adds yes/no answers, all starting FALSE, on top of the
 * HNC_Form keys: per-space control, variable start temperature, placement in front of glazing, a
 * buffer tank, inside pipes and individual heating bills. The system efficiencies and the
 * emission, distribution and storage efficiencies are registered as transient intermediate entries
 * with no starting value. accept routes visitors to visitHNC_FormEPW.
 */
package com.talmerex.epb.forms.installation.hnc.epw;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.forms.installation.hnc.HNC_Form;

public class HNC_FormEPW extends HNC_Form {

	public static final String CONTROL_PER_SPACE = "controlPerSpace";
	public static final String VARIABLE_START_TEMP = "variableStartTemp";
	public final static String IN_FRONT_OF_GLASS = "setInFrontOfGlazing";
	
	public final static String EMISSION_EFF = "get_etha_emis_heat_seci";
	
	public final static String BUFFER_TANK_PRESENT = "bufferTankPresent";
	public final static String BUFFER_TANK_INSIDE = "bufferTankInside";	
	
	public final static String STORAGE_EFF = "get_etha_stor_heat_seci";
	public final static String PIPES_INSIDE = "pipesInside";
	
	public final static String DISTRIBUTION_EFF = "get_etha_dist_heat_seci";
	public final static String HEATING_BILL_INDIVIDUAL = "setHeatingBillIndividual";	
	
	public HNC_FormEPW() {
		// Builds a form with no parent and a null name.
		this(null);
	}

	public HNC_FormEPW(Form parent) {
		this(null, parent);
	}
	
	public HNC_FormEPW(Object name, Form parent) {
		super(name, parent);
		
		// Heating Parameters
		initPersistentElement(CONTROL_PER_SPACE, Boolean.FALSE);
		initPersistentElement(VARIABLE_START_TEMP, Boolean.FALSE);
		initPersistentElement(IN_FRONT_OF_GLASS, Boolean.FALSE);
		
		initPersistentElement(BUFFER_TANK_PRESENT, Boolean.FALSE);
		initPersistentElement(BUFFER_TANK_INSIDE, Boolean.FALSE);
		initPersistentElement(PIPES_INSIDE, Boolean.FALSE);
		
		initPersistentElement(HEATING_BILL_INDIVIDUAL, Boolean.FALSE);
	
		// intermediate aspects
		initTransientElement(N_SYS_HEAT, null);				
		initTransientElement(N_SYS_COOL, null);
		initTransientElement(EMISSION_EFF, null);
		initTransientElement(DISTRIBUTION_EFF, null);
		initTransientElement(STORAGE_EFF, null);
	}
	
	@Override
	public void accept(FormVisitor visitor) {
		visitor.visitHNC_FormEPW(this);
	}

}
