/*
 * Heating and cooling form variant that adds system efficiency entries with their equivalence
 * entries, transport media, a cooling generator, and mixing and per-space flags to the keys from
 * HNC_Form. Both system efficiencies are limited to the range 0 to 1. Visitors reach it through
 * visitHNC_FormEPU. clearAspect checks the heating type, cooling type, cooling medium and
 * per-space flag to decide whether a key is passed on to clear.
 */
package com.talmerex.epb.forms.installation.hnc.epu;

import com.talmerex.epb.constraints.ClosedRangeConstraint;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.forms.installation.hnc.HNC_Form;
import com.talmerex.epb.forms.library.Default_EQ_ProofForm;
import com.talmerex.epb.options.CoolingSystemType;
import com.talmerex.epb.options.CoolingTransportMediumOption;
import com.talmerex.epb.options.HeatingSystemType;

public class HNC_FormEPU extends HNC_Form {

	public static final String N_SYS_HEAT_EQ = "n_sys_heat_equivalence";
	public static final String N_SYS_COOL_EQ = "n_sys_cool_equivalence";
	
	public HNC_FormEPU() {
		this(null);
	} 
	
	public HNC_FormEPU(Form parent) {
		super(parent);
		
		
		initPersistentElement(N_SYS_HEAT, null);
		initPersistentElement(N_SYS_COOL, null);
		
		initPersistentElement(N_SYS_HEAT_EQ, new Default_EQ_ProofForm(this));
		initPersistentElement(N_SYS_COOL_EQ, new Default_EQ_ProofForm(this));

		initPersistentElement(HEATING_TRANSPORT_MEDIUM, null);
		initPersistentElement(COOLING_TRANSPORT_MEDIUM, null);
		
		initPersistentElement(COOLINGGENERATOR, null);
		initPersistentElement(MIXING, Boolean.FALSE);
		initPersistentElement(PER_SPACE, Boolean.FALSE);
		
		// General
		initTransientElement(N_GEN_HEAT, null);
		initTransientElement(N_GEN_COOL, null);
		
		addConstraint(N_SYS_HEAT, new ClosedRangeConstraint(0, 1));
		addConstraint(N_SYS_COOL, new ClosedRangeConstraint(0, 1));
	}
	
	/**
	 * The name argument is not passed on; the form is built through HNC_Form(Form), which gives it
	 * a null name.
	 */
	public HNC_FormEPU(String name, Form parent) {
		this(parent);
	}

	@Override
	public void accept(FormVisitor visitor) {
		visitor.visitHNC_FormEPU(this);
	}

	
	// the system efficiencies are kept when heating and cooling share a central system
	public void clearAspect(String key){
		// Keys are kept only when heating is CENTRAL; with any other heating type, every key is
		// cleared.
		if ((getElement(HEATING_SYSTEM_TYPE) == HeatingSystemType.CENTRAL)){	
			if (getElement(COOLING_SYSTEM_TYPE)==CoolingSystemType.LOCAL){
				 if (key.equals(N_SYS_HEAT)||key.equals(N_SYS_COOL))
					 return;						
			}
			else{if(getElement(COOLING_SYSTEM_TYPE)==CoolingSystemType.CENTRAL){
					// With central cooling, the two efficiencies survive only for the WATER or
					// WATER_AND_AIR medium and only when PER_SPACE is not satisfied. For example,
					// CENTRAL heating, CENTRAL cooling and WATER with per-space control off
					// returns early for N_SYS_COOL, while the same setup with another medium
					// clears it.
					if ((getElement(COOLING_TRANSPORT_MEDIUM) == CoolingTransportMediumOption.WATER_AND_AIR) || (getElement(COOLING_TRANSPORT_MEDIUM) == CoolingTransportMediumOption.WATER)){					
						if ((!hasPropertySatisfied(PER_SPACE))&&((N_SYS_HEAT.equals(key))||(N_SYS_COOL.equals(key))))
							return;
					}
				}
			}
		}
		// All other keys, and every case that did not return above, reach the superclass clear.
		super.clear(key);	
	}
	
	
}
