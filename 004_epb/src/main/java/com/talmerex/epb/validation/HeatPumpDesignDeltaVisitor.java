/*
 * Checks that heating forms of both HNC kinds carry a design temperature difference when one is
 * declared known. Both visit methods funnel into one private check. That check always requires the
 * generator and heat-pump type fields, and only then asks for set_delta_theta_design. check clears
 * the shared list, calls accept and returns it.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.hnc.HNC_Form;
import com.talmerex.epb.forms.installation.hnc.epu.HNC_FormEPU;
import com.talmerex.epb.forms.installation.hnc.epw.HNC_FormEPW;
import com.talmerex.epb.options.HeatPumpOption;

import java.util.Vector;

public class HeatPumpDesignDeltaVisitor extends MissingInputChecker {

	private static final String[] requiredInputForNullState = new String[] { "centralheatgenerator", "heatPump_type"};
	
	
	@Override
	public Vector check(Form f) {
		missingInputs.clear();
		f.accept(this);
		return missingInputs;
	}
	
	@Override
	public void visitHNC_FormEPW(HNC_FormEPW hnc_FormEPW) {
		checkHeatPumpDesignDelta(hnc_FormEPW);
	}
	
	@Override
	public void visitHNC_FormEPU(HNC_FormEPU hnc_FormEPU) {
		checkHeatPumpDesignDelta(hnc_FormEPU);
	}
	
	private void checkHeatPumpDesignDelta(HNC_Form hnc_Form) {
		
		// This runs unconditionally, so an empty generator or pump type is reported even when the
		// nested heat-pump test below is skipped.
		requireElements(hnc_Form,requiredInputForNullState);

		if (hnc_Form.getElement("centralheatgenerator") == HeatPumpOption.HEATPUMP) {			
			if (hnc_Form.getElement("heatPump_type") != null) {
				if (hnc_Form.hasPropertySatisfied("setTempDiffSupplyToReturnKnown")) {
					requireElement(hnc_Form, "set_delta_theta_design");
				}
			}
			
		}
		
	}

	
}
