/*
 * Checks the generator choice on HNC forms of both kinds: first the heating system type, then the
 * central or local generator. For central generators it goes on to either a heat-pump delegate or
 * condensing-boiler temperature data. Both visit methods share checkHeatingSystemGenerator; check
 * clears the shared list, calls accept and returns it.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.hnc.HNC_Form;
import com.talmerex.epb.forms.installation.hnc.epu.HNC_FormEPU;
import com.talmerex.epb.forms.installation.hnc.epw.HNC_FormEPW;
import com.talmerex.epb.forms.library.HeatGeneratorLibraryItemForm;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.options.HeatPumpOption;
import com.talmerex.epb.options.HeatingSystemType;

import java.util.Vector;

public class HeatingSystemGeneratorVisitor extends MissingInputChecker {

	
	private MissingInputChecker centralHeatPumpVisitor = new CompositeInputChecker();
	

	
	@Override
	public Vector check(Form f) {
		missingInputs.clear();
		f.accept(this);
		return missingInputs;
	}

	@Override
	public void visitHNC_FormEPW(HNC_FormEPW hncEPW) {
		checkHeatingSystemGenerator(hncEPW);
	}
	
	@Override
	public void visitHNC_FormEPU(HNC_FormEPU hncEPU) {
		checkHeatingSystemGenerator(hncEPU);
	}
	
	private void checkHeatingSystemGenerator(HNC_Form hncForm) {
		requireElement(hncForm, "heatingsystemtype");
		
		Object hst = hncForm.getElement("heatingsystemtype");
		if (hst == HeatingSystemType.CENTRAL) {
			requireElement(hncForm, "centralheatgenerator");
			
			Object heatGenerator = hncForm.getElement("centralheatgenerator");
			// There are three outcomes. The HEATPUMP option runs the delegate on the same HNC
			// form. A library generator of type CONDENSING needs the design return temperature if
			// designtempknown is satisfied, and the emission system type otherwise. Any other
			// generator, including an empty one, adds nothing more.
			if (heatGenerator == HeatPumpOption.HEATPUMP) {				
				// do heat pump check
				addMissingInputs(centralHeatPumpVisitor.check(hncForm));
			} else if (heatGenerator instanceof HeatGeneratorLibraryItemForm) {
				HeatGeneratorLibraryItemForm hgLibForm = (HeatGeneratorLibraryItemForm) heatGenerator;
				if (hgLibForm.getElement("type") == HeatGeneratorOption.CONDENSING) {
					if (hncForm.hasPropertySatisfied("designtempknown")) {
						// check temperature
						requireElement(hncForm, "setDesignReturnTemperature");
					} else {
						// check emission system type
						requireElement(hncForm, "emissionSystemType");
					}
					
				}
			}
			
		} else if (hst == HeatingSystemType.LOCAL) {
			requireElement(hncForm, "localheatgenerator");
		}
		
		
	}

	/**
	 * Replaces the checker used for heat-pump generators.
	 */
	public void setCentralHeatPumpVisitor(MissingInputChecker heatPumpVisitor) {
		this.centralHeatPumpVisitor = heatPumpVisitor;
	}
	

}
