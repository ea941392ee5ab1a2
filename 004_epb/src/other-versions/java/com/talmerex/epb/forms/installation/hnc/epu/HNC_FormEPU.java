/*
 * Extends the shared heating and cooling form with persistent system efficiencies held between 0
 * and 1. It adds one equivalence proof form for each efficiency, plus transport media and cooling
 * generator aspects. Its clearAspect override keeps N_SYS_HEAT and N_SYS_COOL in certain
 * central-heating setups and passes every other request on to the base clear.
 */
package com.talmerex.epb.forms.installation.hnc.epu;

import com.talmerex.epb.errors.ClosedRangeConstraint;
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
		this(null, parent);
	}
	
	public HNC_FormEPU(String name, Form parent) {
		// Goes through HNC_Form(Form), so the base form's value is null.
		super(parent);
	
		addPersistentAspect(N_SYS_HEAT, null);
		addPersistentAspect(N_SYS_COOL, null);
		
		// Each equivalence aspect gets its own Default_EQ_ProofForm built with this form.
		addPersistentAspect(N_SYS_HEAT_EQ, new Default_EQ_ProofForm(this));
		addPersistentAspect(N_SYS_COOL_EQ, new Default_EQ_ProofForm(this));
		
		addPersistentAspect(HEATING_TRANSPORT_MEDIUM, null);
		addPersistentAspect(COOLING_TRANSPORT_MEDIUM, null);
		
		addPersistentAspect(COOLINGGENERATOR, null);
		addPersistentAspect(MIXING, false);
		addPersistentAspect(PER_SPACE, false);
	
		addNonPersistentAspect(N_GEN_HEAT, null);
		addNonPersistentAspect(N_GEN_COOL, null);
		
		addConstraint(N_SYS_HEAT, new ClosedRangeConstraint(0.0, 1.0));
		addConstraint(N_SYS_COOL, new ClosedRangeConstraint(0.0, 1.0));
	}	

	@Override
	public void accept(FormVisitor v) {
		v.visitHNC_FormEPU(this);
	}

	@Override
	public void clearAspect(String aspect) {
		Object x = getElement(HEATING_SYSTEM_TYPE);
		
		if(x == HeatingSystemType.CENTRAL) {
			Object c = getElement(COOLING_SYSTEM_TYPE);
			
			if(c == CoolingSystemType.LOCAL) {
				// The aspect is compared by reference, so only the N_SYS_HEAT or N_SYS_COOL
				// constant itself, or an identical interned string, is held back; any other string
				// goes on to super.clear.
				if(aspect == N_SYS_HEAT || aspect == N_SYS_COOL) {
					return;
				}
			}
			else if(c == CoolingSystemType.CENTRAL) {
				Object t = getElement(COOLING_TRANSPORT_MEDIUM);
				
				// Example: with heating CENTRAL, cooling CENTRAL, medium WATER and PER_SPACE
				// unsatisfied, a request to clear N_SYS_COOL returns with the value kept; with
				// PER_SPACE satisfied, the value is cleared.
				if(t == CoolingTransportMediumOption.WATER_AND_AIR || t == CoolingTransportMediumOption.WATER) {
					if(!hasPropertySatisfied(PER_SPACE)) {
						if(aspect == N_SYS_HEAT || aspect == N_SYS_COOL) {
							return;
						}							
					}
				}
			}
		}
		
		// Reached in every case not returned above, including any heating type other than CENTRAL.
		super.clear(aspect);
	}
}
