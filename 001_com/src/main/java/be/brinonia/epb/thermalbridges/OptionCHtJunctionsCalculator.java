package be.brinonia.epb.thermalbridges;

import com.talmerex.epb.forms.project.SubFileForm;

public class OptionCHtJunctionsCalculator extends BaseHtJunctionsCalculator {

	@Override
	protected double calculateThermalBridgesComponent(SubFileForm sff) {
		return 0;
	}

}
