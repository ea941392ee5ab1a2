/*
 * Requires a heat pump's pump power on both HNC form kinds when it is declared known and the heat
 * source calls for it. Both visit methods delegate to checkHeatPumpPumpPower, which reads the heat
 * source from the nested heat-pump type form.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.hnc.HNC_Form;
import com.talmerex.epb.forms.installation.hnc.epu.HNC_FormEPU;
import com.talmerex.epb.forms.installation.hnc.epw.HNC_FormEPW;
import com.talmerex.epb.options.HeatPumpOption;
import com.talmerex.epb.options.HeatSourceOption;

import java.util.Vector;

public class HeatPumpPumpPowerVisitor extends MissingInputChecker {

	private static final String[] requiredInput = new String[] {"set_P_pumps"};
	private static final String[] requiredInputForNullState = new String[] { "centralheatgenerator", "heatPump_type"};

	
	@Override
	public Vector check(Form f) {
		missingInputs.clear();
		f.accept(this);
		return missingInputs;
	}
	
	@Override
	public void visitHNC_FormEPW(HNC_FormEPW hnc_FormEPW) {
		checkHeatPumpPumpPower(hnc_FormEPW);
	}
	
	@Override
	public void visitHNC_FormEPU(HNC_FormEPU hnc_FormEPU) {
		checkHeatPumpPumpPower(hnc_FormEPU);
	}
	
	private void checkHeatPumpPumpPower(HNC_Form hnc_Form) {
		
		// This always runs, so a missing generator or pump type is reported before the heat-pump
		// branch decides whether to look further.
		requireElements(hnc_Form,requiredInputForNullState);
		
		if (hnc_Form.getElement("centralheatgenerator") == HeatPumpOption.HEATPUMP) {
			Object pumpType = hnc_Form.getElement("heatPump_type");
			// The heat source sits on the pump-type form; a pump type that is not a Form ends the
			// check here.
			if (pumpType != null && pumpType instanceof Form) {
				Form pumpTypeForm = (Form) pumpType;
				Object heatSource = pumpTypeForm.getElement("HeatSource");		
				
				// pump power is required depending on the heat source
				if (hnc_Form.hasPropertySatisfied("setPumpPowerKnown")) {
					// Groundwater needs set_P_pumps as soon as pump power is known. Soil needs it
					// only when heat supply to the evaporator is also given. Any other or empty
					// source needs nothing.
					if (heatSource == HeatSourceOption.GROUNDWATER) {
						// specify pump power
						requireElements(hnc_Form, requiredInput);
					} else if (heatSource == HeatSourceOption.SOIL) {
						// check if heat source supply to evaporator is given
						if (hnc_Form.hasPropertySatisfied("setHasHeatSupplyToEvaporator")) {
							// specify pump power
							requireElements(hnc_Form, requiredInput);
						}
					} 
				}				
			}
		}
		
	}

}
