/*
 * Validates heat-pump library entries. Six basic fields are always required, and further fields
 * are added according to the selected heat source and heat medium. check clears the shared
 * missingInputs, lets the form accept this visitor, and returns the list that
 * visitHeatPumpLibraryItemForm fills.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.constants.HeatPumpKeys;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.HPLibraryItemForm;
import com.talmerex.epb.options.HeatMediumOption;
import com.talmerex.epb.options.HeatSourceOption;

import java.util.Vector;

public class HeatPumpLibraryVisitor extends MissingInputChecker implements HeatPumpKeys {

	private static final String[] requiredInputFromHPLibItem = new String[] {
			"setName", "setManufacturer", "setProductid", "set_COP_test",
			"HeatSource", "HeatMedium"
	};
	
	private static final String[] requiredInputFromHPLibItemWhenHMNotAir = new String[] {
		"set_delta_theta_test"
	};
	
	private static final String[] requiredInputFromHPLibItemWhenHSNotAir = new String[] {
		"set_P_HP"
	};
	
	private static final String[] requiredInputFromHPLibItemHSAndHM = new String[] {
		"set_V_test", "set_V_max"
	};

	@Override
	public Vector check(Form heatPumpForm) {
		missingInputs.clear();
		heatPumpForm.accept(this);
		return missingInputs;
	}

	@Override
	public void visitHeatPumpLibraryItemForm(
			HPLibraryItemForm heatPumpLibraryItemForm) {

		requireElements(heatPumpLibraryItemForm, requiredInputFromHPLibItem);
		
		Object hs = heatPumpLibraryItemForm.getElement("HeatSource");
		Object hm = heatPumpLibraryItemForm.getElement("HeatMedium");
		
		// The conditions below are independent, so their requirements add up. For example, source
		// SOIL with medium WATER requires the six basic fields plus set_P_HP and
		// set_delta_theta_test, while an empty source or medium adds nothing.
		if (hs == HeatSourceOption.GROUNDWATER || hs == HeatSourceOption.SOIL) {
			requireElements(heatPumpLibraryItemForm, requiredInputFromHPLibItemWhenHSNotAir);
		} 
		if (hm == HeatMediumOption.WATER){
			requireElements(heatPumpLibraryItemForm, requiredInputFromHPLibItemWhenHMNotAir);
		}
		
		// set_V_test and set_V_max are needed for exhaust-air sources with a fresh or mixed
		// medium, or for mixed-air sources with a fresh-air medium.
		if (hs == HeatSourceOption.EXHAUST_AIR) {
			if (hm == HeatMediumOption.FRESH_AIR || hm == HeatMediumOption.FRESH_AND_EXHAUST_AIR) {
				requireElements(heatPumpLibraryItemForm, requiredInputFromHPLibItemHSAndHM);
			}
		}
		
		if (hs == HeatSourceOption.FRESH_AND_EXHAUST_AIR) {
			if (hm != null && hm == HeatMediumOption.FRESH_AIR) {
				requireElements(heatPumpLibraryItemForm, requiredInputFromHPLibItemHSAndHM);
				}
		}
	}
}
