/*
 * Decides which supply-temperature inputs a heating/cooling or humidifier form must have when it
 * uses a heat pump. checkRequiredInput clears incompleteForms, then the form dispatches back
 * through accept; only EPW, EPU and humidifier forms have overrides here. Which field names go to
 * check depends on the generator, the chosen heat pump type and whether
 * setSupplyTempToEmissionKnown holds.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.HumidifierForm;
import com.talmerex.epb.forms.installation.hnc.HNC_Form;
import com.talmerex.epb.forms.installation.hnc.epu.HNC_FormEPU;
import com.talmerex.epb.forms.installation.hnc.epw.HNC_FormEPW;
import com.talmerex.epb.forms.library.HPLibraryItemForm;
import com.talmerex.epb.options.HeatMediumOption;
import com.talmerex.epb.options.HeatPumpOption;

import java.util.Vector;

public class HP_StartTemperatureChecker extends MissingInputChecker {

	@Override
	public Vector checkRequiredInput(Form form) {
		
		incompleteForms.clear();
		form.accept(this);
		return incompleteForms;
		
	}
	
	private static final String[] requiredInput			 = { "set_theta_supply_design" };
	private static final String[] requiredInputWhenUnknown  = { "emissionSystemType" };
	private static final String[] requiredInputForNullState = { "centralheatgenerator", "heatPump_type" };
	
	@Override
	public void visitHNC_FormEPW( HNC_FormEPW system){
		visitHAndCSystemForm( system );	
	}
	
	@Override
	public void visitHNC_FormEPU( HNC_FormEPU system){
		visitHAndCSystemForm( system );
	}
	
	@Override
	public void visitHumidifierForm(HumidifierForm form ){
		visitHumidifierSystemForm( form );
	}
	
	private void visitHAndCSystemForm( HNC_Form system ){
		// The generator and heat pump type names go to check on every EPW or EPU form, before any
		// branch.
		check( system, requiredInputForNullState);
		Object generator = system.getElement("centralheatgenerator");
		if(generator == HeatPumpOption.HEATPUMP){
    		Object type = system.getElement("heatPump_type");
    		if (type != null){
        		if (system.hasPropertySatisfied("setSupplyTempToEmissionKnown")){
        			check( system, requiredInput);
        		} else {
        			// heatPump_type must hold a Form here or the cast throws; for example, a WATER
        			// medium with an unknown supply temperature requires emissionSystemType, and
        			// any other medium adds nothing.
        			Object medium = ((Form)type).getElement("HeatMedium");
        			if (medium == HeatMediumOption.WATER){
                		check( system, requiredInputWhenUnknown);
        			}        			
        		}	
    		}
		}
	}
	
	private void visitHumidifierSystemForm( HumidifierForm system ){		
		// Humidifiers have no unknown-temperature branch: without the known property, only
		// heatPump_type is checked.
		check(system, "heatPump_type");
		Object generator = system.getElement("type");
		if(generator instanceof HPLibraryItemForm){
    		Object type = system.getElement("heatPump_type");
    		if (type != null){
        		if (system.hasPropertySatisfied("setSupplyTempToEmissionKnown")){
        			check( system, requiredInput);
        		}	
    		}
		}
	}
}
