/*
 * Decides whether a heating/cooling or humidifier form using a heat pump must have the design
 * supply-to-return temperature difference. The form dispatches back through accept to the EPW, EPU
 * or humidifier visit. That visit always checks heatPump_type, and also centralheatgenerator for
 * EPW and EPU. It adds set_delta_theta_design only when a heat pump is present, a type is chosen
 * and setTempDiffSupplyToReturnKnown holds. There is no fallback field when the difference is
 * unknown.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.HumidifierForm;
import com.talmerex.epb.forms.installation.hnc.HNC_Form;
import com.talmerex.epb.forms.installation.hnc.epu.HNC_FormEPU;
import com.talmerex.epb.forms.installation.hnc.epw.HNC_FormEPW;
import com.talmerex.epb.forms.library.HPLibraryItemForm;
import com.talmerex.epb.options.HeatPumpOption;

import java.util.Vector;

public class HP_TemperatureGainChecker extends MissingInputChecker {

	@Override
	public Vector checkRequiredInput(Form form) {
		
		incompleteForms.clear();
		form.accept(this);
		return incompleteForms;
		
	}
	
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
		check( system, requiredInputForNullState);
		Object generator = system.getElement("centralheatgenerator");
		// This is an identity comparison with the option constant; any other generator, including
		// null, stops after the two base fields.
		if(generator == HeatPumpOption.HEATPUMP){
    		Object type = system.getElement("heatPump_type");
    		if (type != null){
        		if (system.hasPropertySatisfied("setTempDiffSupplyToReturnKnown")){
        			check( system, "set_delta_theta_design");
        		}	
    		}
		}
	}
	
	private void visitHumidifierSystemForm( HumidifierForm system ){		
		check(system, "heatPump_type");
		Object generator = system.getElement("type");
		if(generator instanceof HPLibraryItemForm){
    		Object type = system.getElement("heatPump_type");
    		if (type != null){
        		if (system.hasPropertySatisfied("setTempDiffSupplyToReturnKnown")){
        			check( system, "set_delta_theta_design");
        		}	
    		}
		}
	}
}
