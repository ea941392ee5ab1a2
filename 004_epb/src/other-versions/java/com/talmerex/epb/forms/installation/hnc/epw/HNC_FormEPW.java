package com.talmerex.epb.forms.installation.hnc.epw;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.forms.installation.hnc.HNC_Form;

/**
 * Variant in which the system and per-stage efficiencies are computed, not entered, so they are
 * added as non-persistent and start null.
 */
public class HNC_FormEPW extends HNC_Form {

	public final static String CONTROL_PER_SPACE = "controlPerSpace";
	
	public final static String VARIABLE_START_TEMP = "variableStartTemp";
	
	/** Is this form located in front of a glazed area? 
	 */
	public final static String IN_FRONT_OF_GLASS =  "setInFrontOfGlazing";
	
	public final static String EMISSION_EFF = "get_etha_emis_heat_seci";
	
	/** Heat storage: Is there a buffer tank?
	 * */
	public final static String BUFFER_TANK_PRESENT = "bufferTankPresent";
	
	/** Heat storage: Is this buffer tank placed inside the heat loss area?
	 * */
	public final static String BUFFER_TANK_INSIDE = "bufferTankInside";
	
	public final static String STORAGE_EFF = "get_etha_stor_heat_seci";

	/** Heat distribution: Are the pipes placed inside the heat loss area?
	 * */
	public final static String PIPES_INSIDE = "pipesInside";
	
	public final static String DISTRIBUTION_EFF = "get_etha_dist_heat_seci";
	
	
	public HNC_FormEPW() {
		this(null);
	}
	
	public HNC_FormEPW(Form parent) {
		this(null, parent);
	}
	
	public HNC_FormEPW(Object value, Form parent) {
		super(value, parent);
		
		// Control, storage and distribution questions all default to false, so BUFFER_TANK_INSIDE
		// reads false even when no buffer tank is present.
		addPersistentAspect(CONTROL_PER_SPACE, false);	
		
		addPersistentAspect(VARIABLE_START_TEMP, false);
		/**
		 * Control: Is the form in front of a glass area?
		 * */
		addPersistentAspect(IN_FRONT_OF_GLASS, false);
		
		addPersistentAspect(BUFFER_TANK_PRESENT, false);
		addPersistentAspect(BUFFER_TANK_INSIDE, false);
		addPersistentAspect(PIPES_INSIDE, false);	
				
		addNonPersistentAspect(N_SYS_HEAT, null);
		addNonPersistentAspect(N_SYS_COOL, null);
		addNonPersistentAspect(EMISSION_EFF, null);
		addNonPersistentAspect(DISTRIBUTION_EFF, null);
		addNonPersistentAspect(STORAGE_EFF, null);	
		
	}

	@Override
	public void accept(FormVisitor v) {
		v.visitHNC_FormEPW(this);
	}	
}
